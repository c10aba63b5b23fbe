package unnamed;

/**
 * The one-tap login SDK's answer: the token the server exchanges for the user.
 */
public class LoginResult {
    public String token;
}
