package com.ixtarex.gearlink.state;

import progress.LevelTable;

import com.ixtarex.gearlink.enums.DetailType;

import java.util.ArrayList;

/**
 * Levels and shown detail types are created on demand. The flags default to false.
 */
public class StateDto
{
	private boolean build_show;
	private boolean control_show;
	private boolean feedback_show;
	private ArrayList<DetailType> details_show;
	private ArrayList<LevelDto> levels;


	/**
	 * A type already present is not added again.
	 */
	public void AddDetailShow(DetailType type)
	{
		if (details_show == null)
		{
			details_show = new ArrayList<DetailType>();
		}

		if (!details_show.contains(type))
		{
			details_show.add(type);
		}
	}

	/**
	 * Returns null only when LevelTable rejects the numbers. Otherwise it returns the
	 * level whose three numbers all match. If none matches, a new one is created, stored and
	 * returned, so repeated calls give the same instance.
	 */
	public LevelDto GetLevelByNumber(int mag_num, int mid_num, int min_num)
	{
		if (!LevelTable.isValid(mag_num, mid_num, min_num)) return null;

		if (levels == null)
		{
			levels = new ArrayList<LevelDto>();
		}

		for (LevelDto level : levels)
		{
			if ((mag_num == level.GetMagNum()) && (mid_num == level.GetMidNum()) && (min_num == level.GetMinNum()))
			{
				return level;
			}
		}

		LevelDto level = new LevelDto(mag_num, mid_num, min_num);

		levels.add(level);

		return level;
	}

	public boolean IsBuildShow()
	{
		return build_show;
	}

	public boolean IsControlShow()
	{
		return control_show;
	}

	public boolean IsDetailShow(DetailType type)
	{
		if (details_show == null)
		{
			return false;
		}

		return details_show.contains(type);
	}

	public boolean IsFeedbackShow()
	{
		return feedback_show;
	}

	public void SetBuildShow(boolean value)
	{
		build_show = value;
	}

	public void SetControlShow(boolean value)
	{
		control_show = value;
	}

	public void SetFeedbackShow(boolean value)
	{
		feedback_show = value;
	}
}
