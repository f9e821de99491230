/*
 * Checks by reflection that every public field of R's nested classes holds an id with 0x7f in its
 * top byte, one type byte per class not shared with other classes, and no repeats.
 */
package com.pritavo.books16150;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreAppIdsWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                // getInt(null) needs static int fields; an instance or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " is not an app id", id >>> 24 == 0x7f);
                // Takes bits 16 to 23, so 0x7f030001 gives 0x03.
                int fieldType = id >> 16 & 0xff;
                if (typeByte == null) {
                    typeByte = fieldType;
                    assertTrue(name + " shares its type byte with another class", types.add(typeByte));
                }
                assertTrue(name + " has another class's type byte", typeByte == fieldType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
