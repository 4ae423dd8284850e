/*
 * Reads a voice list from a json asset: an array of {"soundName", "soundResource"} objects. A
 * missing, empty or broken file gives an empty list.
 */
package fenlezo.com.oscwx.util;

import android.content.Context;

import fenlezo.com.oscwx.entity.VoiceModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class VoiceLoader {

    public static List<VoiceModel> loadVoices(Context context, String asset) {
        List<VoiceModel> list = new ArrayList<>();
        // Try-with-resources closes the scanner and then the stream, including on the error paths.
        try (InputStream in = context.getAssets().open(asset);
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole input as one token. An empty asset
            // has no token, so next() throws NoSuchElementException, which is caught below.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject and getString throw JSONException for an element that is not an
                // object or lacks a key.
                JSONObject o = array.getJSONObject(i);
                VoiceModel model = new VoiceModel();
                model.soundName = o.getString("soundName");
                model.soundResource = o.getString("soundResource");
                list.add(model);
            }
        } catch (IOException | JSONException | NoSuchElementException e) {
            e.printStackTrace();
        }
        return list;
    }
}
