/*
 * One entry of the article list: picture, title, summary and body text.
 */
package fenlezo.com.oscwx.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String img;
    public String title;
    public String des;
    public String content;
}
