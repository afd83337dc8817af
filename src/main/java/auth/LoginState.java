package auth;

// The signed-in account. Signing in is the sign-in service's work; the app only keeps its outcome.
public class LoginState {
    private static volatile String account;

    public static void signIn(String signedInAccount) {
        account = signedInAccount;
    }

    public static void signOut() {
        account = null;
    }

    public static boolean isLoggedIn() {
        return account != null;
    }

    public static String getAccount() {
        return account;
    }
}
