// Stand-in for the analytics SDK's (Umeng) asms module: its presence tells the SDK set-up that the
// module is bundled.
package u7;

public final class a_2 {
    private a_2() {
    }
}
