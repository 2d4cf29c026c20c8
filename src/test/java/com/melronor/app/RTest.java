/*
 * Checks under Robolectric that each constant in the classes nested in R resolves to a resource of
 * the same type and entry name, and that the resource loads; it then compares the app label with
 * app_name, and a second test expects the id one above app_name to be refused.
 */
package com.melronor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfRResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null works because R fields are static; a non-int field would throw
                // here.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                // Resource entry names may contain dots while field names use underscores, so an
                // entry "a.b" must match field a_b.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                switch (type.getSimpleName()) {
                    case "color": res.getColor(id, null); break;
                    case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
                    case "integer": res.getInteger(id); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "string": res.getString(id); break;
                    case "style": app.getTheme().applyStyle(id, true); break;
                    // Any R type without a case here, such as layout, fails the test.
                    default: throw new AssertionError("unchecked type " + type);
                }
            }
        }
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idThatRDoesNotHoldIsRefused() {
        // This test passes only if no resource has this id.
        res.getString(R.string.app_name + 1);
    }
}
