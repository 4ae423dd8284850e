/*
 * Posted on EventBus when an expense was saved, so the list reloads.
 */
package fenlezo.com.oscwx.entity;

public class UpdateEvent {
}
