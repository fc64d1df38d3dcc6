/*
 * A distinct subclass of ServersFragment with the same list and behaviour.
 */
package fragments;

public final class SidePanelFragment extends ServersFragment {
}
