/*
 * Holds the single process-wide LogTree that Logger.root and other callers such as AdsInitListener
 * share.
 */
package logging;

public final class Logging {
    public static final LogTree tree = new LogTree();
}
