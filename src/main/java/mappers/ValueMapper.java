package mappers;

import functions.OneArgFunction;

/**
 * The key of a value when values are told apart: kind 3 is the value itself.
 */
public final class ValueMapper implements OneArgFunction {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
