/*
 * Encoder singleton whose class initialisation registers a RecordType entry with HashHelper,
 * nested around five further RecordType entries, and whose encode rejects every value it is given.
 */
package app.alert2;

import encoding.Encoder;
import helpers.HashHelper;
import support.RememberFactory;

public final class TypeRegistry implements Encoder {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // From the inside out, the chain passes 2 through 6 to HashHelper.nested around an
        // innermost entry tagged FieldTag(1).
        Class<RecordType> innermostType = RecordType.class;
        Class<RecordType> secondType = RecordType.class;
        Class<RecordType> thirdType = RecordType.class;
        Class<RecordType> fourthType = RecordType.class;
        Class<RecordType> fifthType = RecordType.class;
        // builds the nested RecordType entries and registers them
        HashHelper.register(HashHelper.entry(RecordType.class,
                HashHelper.nested(HashHelper.entry(fifthType,
                HashHelper.nested(HashHelper.entry(fourthType,
                HashHelper.nested(HashHelper.entry(thirdType, HashHelper.nested(HashHelper.entry(secondType, HashHelper.nested(HashHelper.entry(innermostType, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Always throws the error that RememberFactory.errorFor builds for the value; target is
        // never read.
        throw RememberFactory.errorFor(value);
    }
}
