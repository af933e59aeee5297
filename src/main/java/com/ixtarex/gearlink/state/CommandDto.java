/*
 * Holds a detail id, an action id and a description, which are set only by the constructor and
 * read through getters; the no-argument constructor leaves them 0, 0 and null.
 */
package com.ixtarex.gearlink.state;

public class CommandDto
{
	private int detail_id;
	private int action_id;
	private String description;


	public CommandDto()
	{

	}

	public CommandDto(int detail_id, int action_id, String description)
	{
		this.detail_id = detail_id;
		this.action_id = action_id;

		this.description = description;
	}

	public int GetActionId()
	{
		return action_id;
	}

	public String GetDescription()
	{
		return description;
	}

	public int GetDetailId()
	{
		return detail_id;
	}
}
