package fenlezo.com.oscwx;

import butterknife.internal.DebouncingOnClickListener;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;

/**
 * Base of the app's tests. ButterKnife's click debouncing is one static flag that a posted
 * runnable turns back on; a test that ends before that runnable runs would leave clicks off for
 * the next one, so each test starts with clicks on.
 */
public abstract class AppTest {

    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Lays a list out so that its first rows exist as child views. */
    protected static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
    }
}
