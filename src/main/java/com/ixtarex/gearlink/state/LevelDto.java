/*
 * Saved progress for one level, identified by its three numbers. It tracks whether the level is
 * unlocked, its best star count, the caught star ids without duplicates, and saved buttons and
 * details. Each list is created on first use. The Clear methods set a list back to null, so the
 * next Add or Get starts a new, empty one.
 */
package com.ixtarex.gearlink.state;

import java.util.ArrayList;

public class LevelDto
{
	private boolean is_unlocked;
	private int stars_count;
	private ArrayList<Integer> caught_star_ids;
	private ArrayList<ButtonDto> buttons;
	private ArrayList<DetailDto> details;

	private int mag_num;
	private int mid_num;
	private int min_num;


	public LevelDto()
	{

	}

	public LevelDto(int mag_num, int mid_num, int min_num)
	{
		this.mag_num = mag_num;
		this.mid_num = mid_num;
		this.min_num = min_num;
		is_unlocked = false;
		stars_count = 0;
	}

	public void AddButtonSaver(ButtonDto button)
	{
		if (buttons == null)
		{
			buttons = new ArrayList<ButtonDto>();
		}

		buttons.add(button);
	}

	public void AddCaughtStarId(Integer star_id)
	{
		if (caught_star_ids == null)
		{
			caught_star_ids = new ArrayList<Integer>();
		}

		// contains uses Integer.equals, so the same id passed again, even as a different Integer
		// object, is not added twice.
		if (!caught_star_ids.contains(star_id))
		{
			caught_star_ids.add(star_id);
		}
	}

	public void AddDetailSaver(DetailDto detail)
	{
		if (details == null)
		{
			details = new ArrayList<DetailDto>();
		}

		details.add(detail);
	}

	public void ClearButtonSavers()
	{
		buttons = null;
	}

	public void ClearDetailSavers()
	{
		details = null;
	}

	/**
	 * This returns the live list, so changes made by a caller show up in this level.
	 */
	public Iterable<ButtonDto> GetButtons()
	{
		if (buttons == null)
		{
			buttons = new ArrayList<ButtonDto>();
		}

		return buttons;
	}

	public ArrayList<Integer> GetCaughtStarIds()
	{
		if (caught_star_ids == null)
		{
			return new ArrayList<Integer>();
		}

		// Unlike the button and detail getters, this returns a copy, so callers cannot change the
		// stored ids.
		return new ArrayList<Integer>(caught_star_ids);
	}

	public Iterable<DetailDto> GetDetails()
	{
		if (details == null)
		{
			details = new ArrayList<DetailDto>();
		}

		return details;
	}

	public int GetMagNum()
	{
		return mag_num;
	}

	public int GetMidNum()
	{
		return mid_num;
	}

	public int GetMinNum()
	{
		return min_num;
	}

	public int GetStars()
	{
		return stars_count;
	}

	public boolean IsUnlocked()
	{
		return is_unlocked;
	}

	/**
	 * Clears caught stars and the star count, but leaves the unlock flag and the saved buttons and
	 * details alone.
	 */
	public void ResetLevel()
	{
		caught_star_ids = null;
		stars_count = 0;
	}

	public void SetStars(int value)
	{
		// Only raises the count: with 2 stored, SetStars(1) keeps 2 and SetStars(3) stores 3.
		if (value > stars_count)
		{
			stars_count = value;
		}
	}

	public boolean StarWasCaught(Integer star_id)
	{
		// Before any id is added the list is null, which counts as not caught.
		return (caught_star_ids != null) && caught_star_ids.contains(star_id);
	}

	public void Unlock()
	{
		is_unlocked = true;
	}
}
