/*
 * Posted on EventBus with the picked image paths for slot pos of the expense form.
 */
package fenlezo.com.oscwx.entity;

import java.util.List;

public class UpdateImageEvent {
    private final int pos;
    private final List<String> paths;

    public UpdateImageEvent(int pos, List<String> paths) {
        this.pos = pos;
        this.paths = paths;
    }

    public int getPos() {
        return pos;
    }

    public List<String> getPaths() {
        return paths;
    }
}
