package I1;

public final class a_2 {
    public static String b = "ovpn-local-key";
    public static String c = "http://127.0.0.1:8080/";
    public static String d = "test-ad-unit";
}
