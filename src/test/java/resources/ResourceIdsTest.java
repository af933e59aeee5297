/*
 * Checks that the Dimens and Sprites fields equal the R ids they mirror and that two sprites
 * differ. DrawableIds is compared with fixed literals, so it does not follow R ids.
 */
package resources;

import static org.junit.Assert.*;

import app.resources.DrawableIds;
import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void resourceTablesHoldTheGeneratedAndTheFixedIds() {
        assertEquals(R.dimen.divider_height, Dimens.dividerHeight);
        assertEquals(R.dimen.divider_width, Dimens.dividerWidth);
        assertEquals(R.drawable.sprite01, Sprites.sprite01);
        assertEquals(R.drawable.sprite21, Sprites.sprite21);
        assertNotEquals(Sprites.sprite01, Sprites.sprite21);
        assertEquals(0x7f080034, DrawableIds.iconOne);
        assertEquals(0x7f08005b, DrawableIds.iconThree);
    }
}
