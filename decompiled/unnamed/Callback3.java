/*
 * Callback interface whose single method receives one FlowKt value per event.
 */
package unnamed;

public interface Callback3 {
    void onEvent(FlowKt flowKt);
}
