/*
 * Stand-in for the pickmedialib picker library, which no registry serves: what a pick returned.
 */
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class MediaPickResult {
    private final boolean success;
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    MediaPickResult(boolean success, int requestCode, ArrayList<MediaModel> resultData) {
        this.success = success;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
