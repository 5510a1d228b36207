package l8;

import app.lambda.LambdaBase;

/**
 * Kotlin's Lambda under the name the callers use: the app's LambdaBase with the given arity.
 */
public abstract class h_2 extends LambdaBase {
    public h_2(int arity) {
        super(arity);
    }
}
