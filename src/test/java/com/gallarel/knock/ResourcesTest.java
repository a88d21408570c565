/*
 * Checks under Robolectric that every drawable and raw resource id maps back to an entry of the
 * same name and type, and that the entry loads. Each test reflects over the public fields of an R
 * inner class, reads each as an int id, then compares the Resources lookups with the field name.
 */
package com.gallarel.knock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    @Test
    public void eachDrawableIdLoadsItsNamedDrawable() throws Exception
    {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R.drawable.class.getFields())
        {
            // Passing null reads a static field; an instance field or a non-int field would throw
            // and fail the test.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }

    @Test
    public void eachRawIdOpensItsNamedFile() throws Exception
    {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R.raw.class.getFields())
        {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("raw", resources.getResourceTypeName(id));
            try (InputStream in = resources.openRawResource(id))
            {
                // read() returns -1 only at end of stream, so an empty raw file fails here, with
                // its field name as the message.
                assertNotEquals(field.getName(), -1, in.read());
            }
        }
    }
}
