/*
 * Uses reflection to check that each public field of StringResources holds the id of the string
 * resource whose entry name equals the field's name. It then spot-checks the text of a few
 * strings.
 */
package resource;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
    @Test
    public void eachConstantIsTheIdOfTheStringOfItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getFields returns only public fields; each is read as a static int through getInt(null).
        for (Field field : StringResources.class.getFields()) {
            assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
        }
        // In these three cases the string's text is its entry name with underscores shown as
        // spaces.
        assertEquals("abc action bar home description", context.getString(StringResources.abc_action_bar_home_description));
        assertEquals("mtrl picker save", context.getString(StringResources.mtrl_picker_save));
        assertEquals("recognition mode bake produced v4", context.getString(StringResources.recognition_mode_bake_produced_v4));
        assertEquals("Face pay", context.getString(R.string.sunmi_face_pay));
    }
}
