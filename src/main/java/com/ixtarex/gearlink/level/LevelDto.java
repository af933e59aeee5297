/*
 * A Serializable description of a level's layout: size, terrain and level type, the four bounds,
 * start and finish positions, two times, flat float vertex arrays for each drawing layer, and
 * arrays of nested matter, chain-shape and detail records.
 */
package com.ixtarex.gearlink.level;

import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.enums.LevelType;
import com.ixtarex.gearlink.enums.MatterType;
import com.ixtarex.gearlink.enums.TerrainType;

import java.io.Serializable;

public class LevelDto implements Serializable
{
	/**
	 * Each class fixes its UID at 1; Java serialization rejects a stream whose stored UID differs
	 * from this one.
	 */
	private static final long serialVersionUID = 1;

	public int width;
	public int height;

	public TerrainType terrain_type;
	public LevelType level_type;

	public float left_bound;
	public float right_bound;
	public float up_bound;
	public float down_bound;

	public float start_x;
	public float start_y;

	public float finish_x;
	public float finish_y;
	public float finish_angle;

	public float time_1;
	public float time_2;

	/**
	 * Each array starts out empty rather than null, so code can loop over a freshly built instance
	 * without null checks.
	 */
	public float[] back_rock_vertices = {};
	public float[] front_rock_vertices = {};

	public float[] back_grass_vertices = {};
	public float[] front_grass_vertices = {};

	public float[] back_sprite_vertices = {};
	public float[] middle_sprite_vertices = {};
	public float[] front_sprite_vertices = {};

	public MatterDto[] matters = {};
	public ChainShapeDto[] chain_shapes = {};
	public DetailDto[] details = {};


	/**
	 * Places one matter of a given type at x, y with an angle and a mirror flag.
	 */
	public static class MatterDto implements Serializable
	{
		private static final long serialVersionUID = 1;

		public MatterType type;
		public boolean mirrored;
		public float angle;
		public float x;
		public float y;
	}


	public static class ChainShapeDto implements Serializable
	{
		private static final long serialVersionUID = 1;

		/**
		 * Each chain shape has its own vertex list and surface friction and restitution, so
		 * different edges of a level can behave differently.
		 */
		public float[] vertices;
		public float friction;
		public float restitution;
	}


	public static class DetailDto implements Serializable
	{
		private static final long serialVersionUID = 1;

		public DetailType type;
		public int count;
	}
}
