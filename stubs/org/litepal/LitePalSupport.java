/*
 * Stand-in for LitePal's model base (LitePal is not on Maven Central): save() inserts the model
 * into its table, or updates the row when the model already has an id.
 */
package org.litepal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.save(this);
    }
}
