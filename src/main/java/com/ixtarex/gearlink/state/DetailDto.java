/*
 * Records one placed detail: its type, integer x, y and angle, a mirror flag and an id. The values
 * are set only through the constructor; without arguments they stay 0, false or null.
 */
package com.ixtarex.gearlink.state;

import com.ixtarex.gearlink.enums.DetailType;

public class DetailDto
{
	private DetailType type;
	private int x;
	private int y;
	private int angle;
	private boolean mirrored;
	private int id;


	public DetailDto()
	{

	}

	public DetailDto(DetailType type, int x, int y, int angle, boolean mirrored, int id)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.angle = angle;
		this.mirrored = mirrored;
		this.id = id;
	}

	public int GetAngle()
	{
		return angle;
	}

	public int GetId()
	{
		return id;
	}

	public DetailType GetType()
	{
		return type;
	}

	public int GetX()
	{
		return x;
	}

	public int GetY()
	{
		return y;
	}

	public boolean IsMirrored()
	{
		return mirrored;
	}
}
