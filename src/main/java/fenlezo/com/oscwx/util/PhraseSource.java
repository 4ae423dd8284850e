/*
 * Names of the bundled cat and dog clips (assets/voice/<name>.mp3) that the translator plays.
 */
package fenlezo.com.oscwx.util;

import java.util.ArrayList;
import java.util.List;

public class PhraseSource {

    private static List<String> names(String prefix) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            list.add(prefix + i);
        }
        return list;
    }

    public static List<String> getCatPhrases() {
        return names("cat_");
    }

    public static List<String> getDogPhrases() {
        return names("dog_");
    }
}
