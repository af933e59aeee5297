/*
 * Records a control button's icon, whether it acts as a switch, and its ordered list of commands.
 * Both AddCommand and GetCommands create the list on first use, so a button built with no
 * arguments never yields null. GetCommands returns the live list, not a copy.
 */
package com.ixtarex.gearlink.state;

import com.ixtarex.gearlink.enums.ControlButtonIcon;

import java.util.ArrayList;

public class ButtonDto
{
	private ArrayList<CommandDto> commands;
	private ControlButtonIcon icon;
	private boolean is_switch;


	public ButtonDto()
	{

	}

	public ButtonDto(ControlButtonIcon icon, boolean is_switch)
	{
		this.icon = icon;
		this.is_switch = is_switch;
	}

	public void AddCommand(CommandDto command)
	{
		if (commands == null)
		{
			commands = new ArrayList<CommandDto>();
		}

		commands.add(command);
	}

	public Iterable<CommandDto> GetCommands()
	{
		if (commands == null)
		{
			commands = new ArrayList<CommandDto>();
		}

		return commands;
	}

	public ControlButtonIcon GetIcon()
	{
		return icon;
	}

	public boolean IsSwitch()
	{
		return is_switch;
	}
}
