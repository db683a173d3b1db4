// Stand-in for Jackson's JsonParser under its decompiled name, reading through android.util.JsonReader.
package p4;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public class g_2 {
    private final JsonReader reader;
    private String name;
    private String text;
    private boolean bool;

    public g_2(Reader in) {
        reader = new JsonReader(in);
    }

    // nextToken: null at the end of the input
    public i_2 j() throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: reader.beginObject(); return i_2.START_OBJECT;
            case END_OBJECT: reader.endObject(); return i_2.END_OBJECT;
            case BEGIN_ARRAY: reader.beginArray(); return i_2.START_ARRAY;
            case END_ARRAY: reader.endArray(); return i_2.END_ARRAY;
            case NAME: name = text = reader.nextName(); return i_2.FIELD_NAME;
            case STRING: text = reader.nextString(); return i_2.VALUE_STRING;
            case NUMBER:
                text = reader.nextString();
                return text.matches("-?\\d+") ? i_2.VALUE_NUMBER_INT : i_2.VALUE_NUMBER_FLOAT;
            case BOOLEAN:
                bool = reader.nextBoolean();
                text = String.valueOf(bool);
                return bool ? i_2.VALUE_TRUE : i_2.VALUE_FALSE;
            case NULL: reader.nextNull(); text = null; return i_2.VALUE_NULL;
            default: return null;
        }
    }

    // currentName
    public String c() {
        return name;
    }

    // getText
    public String d() {
        return text;
    }

    // getBooleanValue
    public boolean e() {
        return bool;
    }

    // nextTextValue: the next string value, or null when the next token is anything else
    public String g() throws IOException {
        return j() == i_2.VALUE_STRING ? text : null;
    }
}
