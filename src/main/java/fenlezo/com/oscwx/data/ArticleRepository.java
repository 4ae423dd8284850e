/*
 * Reads the article list from the json asset json/article.json: an array of objects with img,
 * title, des and content. A missing, empty or broken file gives an empty list.
 */
package fenlezo.com.oscwx.data;

import fenlezo.com.oscwx.App;
import fenlezo.com.oscwx.entity.DataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class ArticleRepository {

    public static List<DataModel> getArticles() {
        List<DataModel> list = new ArrayList<>();
        try (InputStream in = App.getContext().getAssets().open("json/article.json");
             Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DataModel model = new DataModel();
                model.img = o.getString("img");
                model.title = o.getString("title");
                model.des = o.getString("des");
                model.content = o.getString("content");
                list.add(model);
            }
        } catch (IOException | JSONException | NoSuchElementException e) {
            e.printStackTrace();
        }
        return list;
    }
}
