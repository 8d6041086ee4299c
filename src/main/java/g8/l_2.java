package g8;

import functions.OneArgFunction;

// OneArgFunction under the name the sb click handlers use.
public interface l_2 extends OneArgFunction {
}
