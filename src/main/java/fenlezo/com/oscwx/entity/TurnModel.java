/*
 * One slideshow transition, its icon, name and the movie type it builds.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.R;

import com.hw.photomovie.b;

import java.util.Arrays;
import java.util.List;

public class TurnModel {
    private final int icon;
    private final String title;
    private final b.b_2 type;

    public TurnModel(int icon, String title, b.b_2 type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public b.b_2 getType() {
        return type;
    }

    public static List<TurnModel> getTurnModel() {
        return Arrays.asList(new TurnModel(R.mipmap.turn, "左右", b.b_2.HORIZONTAL_TRANS),
                new TurnModel(R.mipmap.turn, "上下", b.b_2.VERTICAL_TRANS),
                new TurnModel(R.mipmap.turn, "缩放", b.b_2.SCALE),
                new TurnModel(R.mipmap.turn, "渐变", b.b_2.GRADIENT));
    }
}
