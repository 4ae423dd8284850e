/*
 * One pet expense of a type, with its dates and up to three pictures, stored in the database.
 */
package fenlezo.com.oscwx.entity;

import org.litepal.LitePalSupport;

/**
 * LitePalSupport maps each field to a column and gives save(); the screens read rows back with
 * LitePal queries.
 */
public class AccountModel extends LitePalSupport {
    /**
     * Row id. AccountActivity sorts by it, newest first.
     */
    private long id;
    /**
     * Only a setter exists; the value is read back only through the "type = ?" query in
     * AccountActivity.
     */
    private String type;
    private String name;
    /**
     * count and total are stored as text, so the database neither sums them nor sorts them as
     * numbers.
     */
    private String count;
    private String total;
    /**
     * The three dates are stored as text too, so any comparison between them is by characters.
     */
    private String buyTime;
    private String passTime;
    private String expireTime;
    /**
     * img1 to img3 hold the paths of the three picture slots.
     */
    private String img1;
    private String img2;
    private String img3;

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }
}
