/*
 * Empty type with no state or behavior; LazyInit creates it for every non-zero code.
 */
package service;

public final class Notifier {
}
