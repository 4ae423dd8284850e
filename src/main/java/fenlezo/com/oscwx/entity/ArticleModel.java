/*
 * One breed article card: picture, title, subtitle, body text and a sound clip. getData, getData2
 * and getData3 hold the cat, dog and foreign breed sets shown on the home pages. The clip's url is
 * a file in the app's own storage, copied once from the assets, because
 * MediaPlayer.setDataSource(String) opens plain files and not asset urls.
 */
package fenlezo.com.oscwx.entity;

import fenlezo.com.oscwx.App;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only String fields, so a whole card can go into an Intent or Bundle extra through Serializable.
 */
public class ArticleModel implements Serializable {
    public String img;
    public String title;
    public String title2;
    public String content;
    /**
     * Absolute path returned by voicePath; every card built by one list call holds the same path.
     */
    public String url;

    public ArticleModel(String img, String title, String title2, String content, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.content = content;
        this.url = url;
    }

    private static List<ArticleModel> list(String folder, String sound, String[][] rows) {
        List<ArticleModel> list = new ArrayList<>();
        // Resolved once before the loop, so the asset copy is tried at most once per call and not
        // once per row.
        String url = voicePath(sound);
        for (String[] row : rows) {
            list.add(new ArticleModel("file:///android_asset/img/" + folder + ".png", row[0], row[1], row[2], url));
        }
        return list;
    }

    /**
     * Relies on App.getContext() returning a usable context. Both the target file and the asset
     * are named from sound: "cat_1" maps asset voice/cat_1.mp3 to cat_1.mp3 in the files dir.
     */
    private static String voicePath(String sound) {
        File file = new File(App.getContext().getFilesDir(), sound + ".mp3");
        // The copy runs only when the file is absent; after that, every later call reuses the file
        // as it is.
        if (!file.exists()) {
            try (InputStream in = App.getContext().getAssets().open("voice/" + sound + ".mp3");
                 OutputStream out = new FileOutputStream(file)) {
                ByteStreamsKt.copyTo(in, out, 8192);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Cat set: five cards, the cat picture and the cat_1 clip.
     */
    public static List<ArticleModel> getData() {
        return list("cat", "cat_1", new String[][]{
                {"英国短毛猫", "性格温顺", "英国短毛猫体型圆胖，毛短而密，性格安静温和，适合家庭饲养。"},
                {"布偶猫", "黏人亲和", "布偶猫体型较大，性格温柔，喜欢跟随主人，被抱起时身体放松。"},
                {"暹罗猫", "活泼好动", "暹罗猫身材修长，重点色明显，好奇心强，爱与主人交流。"},
                {"中华田园猫", "聪明独立", "中华田园猫适应力强，身体健康，警觉性高，善于捕鼠。"},
                {"美国短毛猫", "健壮友善", "美国短毛猫骨骼结实，性格友善，容易与孩子和其他宠物相处。"}});
    }

    public static List<ArticleModel> getData2() {
        return list("dog", "dog_1", new String[][]{
                {"金毛寻回犬", "友善忠诚", "金毛性格温顺，聪明易训，是常见的家庭犬和导盲犬。"},
                {"柯基犬", "短腿活泼", "柯基腿短身长，精力充沛，原为牧牛犬，需要适量运动。"},
                {"柴犬", "独立干净", "柴犬体型中小，性格独立，爱干净，对主人忠诚。"},
                {"泰迪犬", "聪明黏人", "泰迪即玩具贵宾犬，不易掉毛，聪明活泼，需要定期美容。"},
                {"边境牧羊犬", "智商超群", "边牧聪明敏捷，运动量大，学习能力强。"}});
    }

    /**
     * Four cards, cats and dogs together, all with the foreign picture and the cat_2 clip.
     */
    public static List<ArticleModel> getData3() {
        return list("foreign", "cat_2", new String[][]{
                {"缅因猫", "温柔巨人", "缅因猫原产美国，是体型最大的家猫之一，性格温和。"},
                {"萨摩耶", "微笑天使", "萨摩耶原产西伯利亚，白色长毛，嘴角上扬，性格友好。"},
                {"斯芬克斯猫", "无毛猫", "斯芬克斯猫几乎无毛，需要保暖和定期清洁皮肤。"},
                {"阿拉斯加犬", "雪橇犬", "阿拉斯加雪橇犬体型大，耐寒有力，需要大量运动。"}});
    }
}
