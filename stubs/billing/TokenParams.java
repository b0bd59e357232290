// Stand-in for Play Billing's ConsumeParams.
package billing;

public class TokenParams {
    public String purchaseToken;
}
