/*
 * Three SNI choices: default, SNI, or random.
 */
package app.network;

public enum SniMode {
    Default,
    SNI,
    Random
}
