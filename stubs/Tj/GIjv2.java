// A stand-in for the obfuscated outside class Tj.GIjv2: its one called member does nothing.
package Tj;

public final class GIjv2 {
    public static void a() {
    }
}
