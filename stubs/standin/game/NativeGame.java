package standin.game;

/**
 * Stand-in for the native game's own side (libgame, stubs/game.c): what the game last received from the
 * Java side through GameAPIFromCPP, read by the start and the tests.
 */
public class NativeGame {
    static {
        System.loadLibrary("game");
    }

    /** What the game last received, as "code:data" ("" before any result). */
    public static native String lastResult();
}
