/*
 * Reads a voice list from a json asset: an array of {"soundName", "soundResource"} objects. A
 * missing or broken file gives an empty list.
 */
package fenlezo.com.oscwx.util;

import android.content.Context;

import fenlezo.com.oscwx.entity.VoiceModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VoiceLoader {

    public static List<VoiceModel> loadVoices(Context context, String asset) {
        List<VoiceModel> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(asset)) {
            JSONArray array = new JSONArray(read(in));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                VoiceModel model = new VoiceModel();
                model.soundName = o.getString("soundName");
                model.soundResource = o.getString("soundResource");
                list.add(model);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String read(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
