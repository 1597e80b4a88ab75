package com.cyvato.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Looks up R$drawable's ids in the resource table that aapt builds from src/main/res, as app code
 * does at run time. Conscrypt is off because it has no native library on arm64.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RDrawableTest {
    /** Each field's id must name the drawable of that same name, or a lookup shows the wrong image. */
    @Test
    public void everyFieldResolvesToTheDrawableOfItsName() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R$drawable.class.getFields()) {
            // The fields are static, so getInt needs no instance and is passed null.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // An entry name alone could match a resource of another type with the same name, so
            // the type is checked as well.
            assertEquals(field.getName(), "drawable", resources.getResourceTypeName(id));
            // The field name as message shows which field failed; a null theme loads the drawable
            // unthemed.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }

    /** The id after abc_vector_test has no field, so the table must hold nothing under it. */
    @Test(expected = Resources.NotFoundException.class)
    public void idInAGapIsNotFound() {
        RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(R$drawable.abc_vector_test + 1);
    }
}
