/*
 * DockingPortDetail acts only on index 0 and ignores any other index.
 */
package assembly;

/**
 * A detail that a control button drives; index is the detail's action (Command index).
 */
public interface Activatable {

    void activate(int index);
}
