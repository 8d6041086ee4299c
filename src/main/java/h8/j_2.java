package h8;

import lambdas.LambdaBase;

// The same Kotlin Lambda as LambdaBase, under the name the sb click handlers and DaoHolder use.
public abstract class j_2 extends LambdaBase {
    public j_2(int arity) {
        super(arity);
    }
}
