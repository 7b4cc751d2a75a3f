/*
 * Three proxy states: global, blocked, or not opened.
 */
package app.network;

public enum ProxyMode {
    Global,
    Blocked,
    NotOpened
}
