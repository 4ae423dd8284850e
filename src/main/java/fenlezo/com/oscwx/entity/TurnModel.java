/*
 * One slideshow transition, its icon, name and the movie type it builds.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.R;

import com.hw.photomovie.PhotoMovieFactory.PhotoMovieType;

import java.util.Arrays;
import java.util.List;

public class TurnModel {
    private final int icon;
    private final String title;
    /**
     * All four models share the icon R.mipmap.turn, so only the title tells them apart in a list.
     */
    private final PhotoMovieType type;

    public TurnModel(int icon, String title, PhotoMovieType type) {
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

    public PhotoMovieType getType() {
        return type;
    }

    /**
     * Each call builds a new fixed-size list in this order: left-right, up-down, scale, gradient.
     */
    public static List<TurnModel> getTurnModel() {
        return Arrays.asList(new TurnModel(R.mipmap.turn, "左右", PhotoMovieType.HORIZONTAL_TRANS),
                new TurnModel(R.mipmap.turn, "上下", PhotoMovieType.VERTICAL_TRANS),
                new TurnModel(R.mipmap.turn, "缩放", PhotoMovieType.SCALE),
                new TurnModel(R.mipmap.turn, "渐变", PhotoMovieType.GRADIENT));
    }
}
