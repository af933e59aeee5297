/*
 * Loads one level file from packaged assets with libGDX Json on each call, without caching.
 */
package com.ixtarex.gearlink.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.ixtarex.gearlink.enums.LevelType;

/**
 * Reads a level definition from assets: levels/{chapter}/{mode}_{number}.json, the mode named after
 * LevelType in lower case (for example levels/1/adventure_2.json).
 */
public class LevelLoader
{
	public static LevelDto Load(int chapter, int mode, int number)
	{
		// mode must be 0 to 2; chapter 2, mode 2, number 5 gives levels/2/sandbox_5.json.
		String path = "levels/" + chapter + "/" + LevelType.values()[mode].name().toLowerCase() + "_" + number + ".json";

		return new Json().fromJson(LevelDto.class, Gdx.files.internal(path));
	}
}
