/*
 * The private album's password; the first stored row is the one in force.
 */
package fenlezo.com.oscwx.entity;

import org.litepal.LitePalSupport;

public class PassWordModel extends LitePalSupport {
    private long id;
    private String passWord;

    public long getId() {
        return id;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
