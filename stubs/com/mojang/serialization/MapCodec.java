// Stand-in for DataFixerUpper's MapCodec: decodes a value from a JSON object's fields.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public interface MapCodec<A> {
    A decode(JsonObject fields);

    static <A> MapCodec<A> unit(Supplier<A> value) { return fields -> value.get(); }
}
