/*
 * Icon names available to IconDrawable; only the server icon is defined.
 */
package iconfont;

public enum FontIcon {
    faw_server
}
