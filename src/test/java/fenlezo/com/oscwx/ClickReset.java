package fenlezo.com.oscwx;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

/**
 * ButterKnife's click debouncing is one static flag that a posted runnable turns back on; a test
 * that ends before that runnable runs would leave clicks off for the next one.
 */
public abstract class ClickReset {

    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
