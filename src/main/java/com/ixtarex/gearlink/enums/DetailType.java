/*
 * Maps each kind of vehicle part to the objects and data the rest of the program needs for it.
 * Callers pass a DetailType to one of the static lookups and get back one of five things: a rich
 * description with a heading, an int array and pre-wrapped body text; a short plain-text
 * description; a builder-side Detail with an id; an Assembly detail placed at a given position,
 * angle and mirroring; or a texture region from Assets. Each lookup is an independent switch over
 * the same constants, so adding a constant means adding a case to every switch that should know
 * about it. The constant NO is the one value most lookups treat as "no part": it gets the default
 * text, a null builder or detail, and the noDetail texture.
 */
package com.ixtarex.gearlink.enums;

import app.core.Assets;
import app.core.DetailDescription;

import assembly.Assembly;

import builders.BigBatteryBuilder;
import builders.BigFuelTankBuilder;
import builders.MiddleBatteryBuilder;
import builders.MiddleFuelTankBuilder;
import builders.SmallBatteryBuilder;
import builders.SmallFuelTankBuilder;

import app.detail.DockingPort;
import app.detail.Plug;
import app.detail.Socket;

import docking.DockingPortDetail;
import docking.SocketDetail;
import piston.BigPistonDetail;
import piston.SmallPistonDetail;
import propellerdetail.BigElectricPropellerDetail;
import propellerdetail.BigFuelPropellerDetail;
import propellerdetail.SmallElectricPropellerDetail;
import propellerdetail.SmallFuelPropellerDetail;
import structuredetail.BigBalkDetail;
import structuredetail.BigBlockDetail;
import structuredetail.CornerDetail;
import structuredetail.MiddleBalkDetail;
import structuredetail.MiddleBlockDetail;
import structuredetail.SmallBalkDetail;
import structuredetail.SmallBlockDetail;
import structuredetail.SmallGapDetail;
import wheel.ElectricDriveWheelDetail;
import wheel.FuelDriveWheelDetail;
import wheel.MetalWheelDetail;

import app.machine.AntennaDetail;
import app.machine.BombDetail;
import app.machine.CabinDetail;
import app.machine.CannonDetail;
import app.machine.GeneratorDetail;
import app.machine.JetMotorDetail;
import app.machine.RubberDetail;
import app.machine.SeparatorDetail;
import app.machine.SolarPanelDetail;
import app.machine.SpringConnectorDetail;
import app.machine.TailDetail;
import app.machine.TurningConnectorDetail;
import app.machine.TurningMechanismDetail;
import app.machine.WingDetail;

import R.Detail;

import app.parts.AntennaPart;
import app.parts.BombPart;
import app.parts.CabinPart;
import app.parts.CannonPart;
import app.parts.BigPistonPart;
import app.parts.SmallPistonPart;
import app.parts.ElectricWheelPart;
import app.parts.FuelWheelPart;
import app.parts.GeneratorPart;
import app.parts.JetMotorPart;
import app.parts.LongChainPart;
import app.parts.MetalWheelPart;
import app.parts.RubberPart;
import app.parts.SeparatorPart;
import app.parts.ShortChainPart;
import app.parts.SolarPanelPart;
import app.parts.SpringConnectorPart;
import app.parts.TailPart;
import app.parts.TurningConnectorPart;
import app.parts.TurningMechanismPart;
import app.parts.WingPart;

import bridge.LongBridge;
import bridge.ShortBridge;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarex.gearlink.state.DetailDto;

import propeller.BigElectricPropeller;
import propeller.BigFuelPropeller;
import propeller.SmallElectricPropeller;
import propeller.SmallFuelPropeller;

import segment.MiddleBatteryDetail;
import segment.SmallFuelTankDetail;
import segment.SmallBatteryDetail;
import segment.BigBatteryDetail;
import segment.BigFuelTankDetail;
import segment.MiddleFuelTankDetail;

import structure.BigBalk;
import structure.BigBlock;
import structure.CornerBlock;
import structure.MiddleBalk;
import structure.MiddleBlock;
import structure.SmallBalk;
import structure.SmallBlock;
import structure.SmallGap;

/**
 * Every constant except NO has its own case in all six switches below; NO reaches only the default
 * branches. Switching on a null DetailType throws a NullPointerException in every method here,
 * because Java's enum switch calls ordinal() on its argument.
 */
public enum DetailType {

    /**
     * The three battery sizes share a heading and body text in both description methods and differ
     * only in the capacity figure (300, 200, 100) and in their int arrays. Each size has its own
     * builder, detail class and texture.
     */
    BIG_BATTERY,
    MIDDLE_BATTERY,
    SMALL_BATTERY,

    /**
     * Fuel tanks follow the same three-size pattern as batteries: the same heading and text, with
     * capacities of 300, 200 and 100.
     */
    BIG_FUEL_TANK,
    MIDDLE_FUEL_TANK,
    SMALL_FUEL_TANK,

    /**
     * Both piston sizes fall through to one shared text in GetDescription. In GetDescriptionDto
     * their arrays differ only in the first entry.
     */
    BIG_PISTON,
    SMALL_PISTON,

    /**
     * Electric propellers differ in consumption (7 for big, 3.5 for small) and in array length:
     * five entries for big, three for small.
     */
    BIG_ELECTRIC_PROPELLER,
    SMALL_ELECTRIC_PROPELLER,

    /**
     * Fuel propellers are listed at 3.5 consumption for big and 1.8 for small.
     */
    BIG_FUEL_PROPELLER,
    SMALL_FUEL_PROPELLER,

    /**
     * Drive wheels come in an electric and a fuel variant. Only the fuel variant's long
     * description mentions a shock absorber.
     */
    ELECTRIC_DRIVE_WHEEL,
    FUEL_DRIVE_WHEEL,

    /**
     * METAL_WHEEL is the only wheel whose descriptions name no power source and no consumption
     * figure.
     */
    METAL_WHEEL,

    /**
     * The cannon's long description is the only one to give a reload time (0.8 seconds) in
     * addition to a shell count of 60.
     */
    CANNON,

    /**
     * The cabin's descriptions name no action and no consumption figure.
     */
    CABIN,

    /**
     * Both chain lengths share the "CHAIN" heading and text. They are built as LongBridge and
     * ShortBridge in GetDetail, and as LongChainPart and ShortChainPart on the builder side.
     */
    LONG_CHAIN,
    SHORT_CHAIN,

    /**
     * SEPARATOR maps to SeparatorDetail and SeparatorPart. Its long description lists the action
     * "separate".
     */
    SEPARATOR,
    /**
     * DOCKING_PORT, PLUG and SOCKET all use the "DOCKING PORT" heading. In GetDetail, DOCKING_PORT
     * and PLUG share DockingPortDetail and differ only by its last boolean argument.
     */
    DOCKING_PORT,
    PLUG,
    SOCKET,

    /**
     * The enum name is JET_MOTOR, but both description methods show the heading "JET ENGINE".
     */
    JET_MOTOR,

    /**
     * The headings differ from the enum name: TURNING_CONNECTOR shows "TURNING CONNECTION", and
     * TURNING_MECHANISM keeps its own name.
     */
    TURNING_CONNECTOR,
    TURNING_MECHANISM,

    /**
     * These parts have no size variants. GENERATOR and SOLAR_PANEL are the only constants whose
     * descriptions list electrical generation rather than consumption.
     */
    RUBBER,
    TAIL,
    WING,
    GENERATOR,
    SOLAR_PANEL,

    /**
     * The structural parts. Balks and blocks each fall through to one shared short description
     * across their three sizes, while each size keeps its own int array, detail class, builder and
     * texture.
     */
    SMALL_BALK,
    MIDDLE_BALK,
    BIG_BALK,
    SMALL_BLOCK,
    MIDDLE_BLOCK,
    BIG_BLOCK,
    SMALL_GAP,
    CORNER,

    /**
     * SPRING_CONNECTOR shows the heading "SPRING CONNECTION" in both description methods.
     */
    BOMB,
    SPRING_CONNECTOR,
    ANTENNA,
    /**
     * NO is the sentinel with no case of its own anywhere. It gets an "ERROR" description, makes
     * GetDetailBuilder throw, makes GetDetail return null, and shows the noDetail texture.
     */
    NO;

    /**
     * Builds a new DetailDescription on each call from a heading string, an int array and a
     * multi-line body. The body strings already carry their own line breaks and runs of spaces, so
     * they reach the constructor pre-wrapped; editing the spacing changes the displayed text.
     * Every constant except NO has a case. For example, BIG_BATTERY returns the heading "BATTERY",
     * a six-entry array and a body ending in "300".
     */
    public static DetailDescription GetDescriptionDto(DetailType detailType) {
        switch (detailType) {
            // All three battery cases pass the same six values to DetailDescription, in a
            // different order each time. Only the capacity line at the end of the body differs.
            case BIG_BATTERY:
                return new DetailDescription(
                    "BATTERY",
                    new int[] {28, 8, 26, 30, 33, 9},
                    "A   part   that   stores\n" +
                        "electric energy.\n" +
                        "\n" +
                        "Electric capacity:\n" +
                        "300"
                );
            case MIDDLE_BATTERY:
                return new DetailDescription(
                    "BATTERY",
                    new int[] {30, 8, 26, 28, 33, 9},
                    "A   part   that   stores\n" +
                        "electric energy.\n" +
                        "\n" +
                        "Electric capacity:\n" +
                        "200"
                );
            case SMALL_BATTERY:
                return new DetailDescription(
                    "BATTERY",
                    new int[] {33, 8, 26, 30, 28, 9},
                    "A   part   that   stores\n" +
                        "electric energy.\n" +
                        "\n" +
                        "Electric capacity:\n" +
                        "100"
                );
            // Fuel-tank arrays have five entries and reuse the same values in a different order
            // for each size, the same way the battery cases do.
            case BIG_FUEL_TANK:
                return new DetailDescription(
                    "FUEL TANK",
                    new int[] {20, 32, 1, 22, 73},
                    "A   part   that   stores\n" +
                        "liquid  fuel.\n" +
                        "\n" +
                        "Fuel capacity: 300"
                );

            case MIDDLE_FUEL_TANK:
                return new DetailDescription(
                    "FUEL TANK",
                    new int[] {22, 32, 1, 20, 73},
                    "A   part   that   stores\n" +
                        "liquid  fuel.\n" +
                        "\n" +
                        "Fuel capacity: 200"
                );
            case SMALL_FUEL_TANK:
                return new DetailDescription(
                    "FUEL TANK",
                    new int[] {1, 32, 20, 22, 73},
                    "A   part   that   stores\n" +
                        "liquid  fuel.\n" +
                        "\n" +
                        "Fuel capacity: 100"
                );

            // The two piston cases have identical bodies and differ only in the first array entry:
            // 13 here, 14 in SMALL_PISTON.
            case BIG_PISTON:
                return new DetailDescription(
                    "PISTON",
                    new int[] {13, 11, 15, 12},
                    "A part that is used to\n" +
                        "move   parts   of    the\n" +
                        "vehicle       along       a\n" +
                        "straight   path.  Uses\n" +
                        "electric     power     to\n" +
                        "work.\n" +
                        "\n" +
                        "Actions: push, pull.\n" +
                        "\n" +
                        "Electrical  consumption: 3.5"
                );
            case SMALL_PISTON:
                return new DetailDescription(
                    "PISTON",
                    new int[] {14, 11, 15, 12},
                    "A part that is used to\n" +
                        "move   parts   of    the\n" +
                        "vehicle       along       a\n" +
                        "straight   path.  Uses\n" +
                        "electric     power     to\n" +
                        "work.\n" +
                        "\n" +
                        "Actions: push, pull.\n" +
                        "\n" +
                        "Electrical  consumption: 3.5"
                );

            // The big electric propeller carries a five-entry array and a consumption of 7. The
            // small one below carries three entries and 3.5.
            case BIG_ELECTRIC_PROPELLER:
                return new DetailDescription(
                    "ELECTRIC PROPELLER",
                    new int[] {25, 29, 27, 28, 26},
                    "A part that is used to\n" +
                        "move in the air. Uses\n" +
                        "electric     power     to\n" +
                        "work.\n" +
                        "\n" +
                        "Action: launch.\n" +
                        "\n" +
                        "Electrical  consumption: 7"
                );
            case SMALL_ELECTRIC_PROPELLER:
                return new DetailDescription(
                    "ELECTRIC PROPELLER",
                    new int[] {30, 33, 29},
                    "A part that is used to\n" +
                        "move in the air. Uses\n" +
                        "electric     power     to\n" +
                        "work.\n" +
                        "\n" +
                        "Action: launch.\n" +
                        "\n" +
                        "Electrical consumption: 3.5"
                );

            // The fuel-propeller bodies contain two consecutive blank lines before the consumption
            // line. The electric-propeller bodies have one.
            case BIG_FUEL_PROPELLER:
                return new DetailDescription(
                    "FUEL PROPELLER",
                    new int[] {20, 21, 22, 23, 24},
                    "A part that is used to\n" +
                        "move in the air. Uses\n" +
                        "fuel to work.\n" +
                        "\n" +
                        "Action: launch.\n" +
                        "\n" +
                        "\n" +
                        "Fuel consumption: 3.5"
                );

            case SMALL_FUEL_PROPELLER:
                return new DetailDescription(
                    "FUEL PROPELLER",
                    new int[] {22, 32, 31, 21, 35},
                    "A part that is used to\n" +
                        "move in the air. Uses\n" +
                        "fuel to work.\n" +
                        "\n" +
                        "Action: launch.\n" +
                        "\n" +
                        "\n" +
                        "Fuel consumption: 1.8"
                );

            // Both drive-wheel bodies use blank lines and spacing to bring the action and
            // consumption lines to the bottom of the text.
            case ELECTRIC_DRIVE_WHEEL:
                return new DetailDescription(
                    "ELECTRIC DRIVE WHEEL",
                    new int[] {7, 8, 9, 10, 6},
                    "A part  that  is   used\n" +
                        "for  driving   on   the\n" +
                        "ground. Uses electric\n" +
                        "power to work.\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "Actions: move forward, move backward.\n" +
                        "\n" +
                        "Electrical consumption: 3.5"
                );
            case FUEL_DRIVE_WHEEL:
                return new DetailDescription(
                    "FUEL DRIVE WHEEL",
                    new int[] {1, 2, 3, 4, 5},
                    "A part  that  is  used\n" +
                        "for  driving  on   the\n" +
                        "ground. Uses fuel to\n" +
                        "work.  Has  a   shock\n" +
                        "absorber             that\n" +
                        "reduces        shaking\n" +
                        "when     driving    on\n" +
                        "uneven surfaces.\n" +
                        "\n" +
                        "Actions: move forward, move backward.\n" +
                        "\n" +
                        "Fuel consumption: 1.8"
                );
            // One of the shortest bodies: three wrapped lines with no action or figures.
            case METAL_WHEEL:
                return new DetailDescription(
                    "WHEEL",
                    new int[] {16, 19, 17, 18},
                    "A  part  that  is  used\n" +
                        "for   rolling   on   the\n" +
                        "ground."
                );
            // The cannon's body gives two figures, 60 shells and a 0.8-second reload, each set off
            // by a blank line.
            case CANNON:
                return new DetailDescription(
                    "CANNON",
                    new int[] {38, 40, 39},
                    "A  part  that  is  used\n" +
                        "for    shooting.    Can\n" +
                        "destroy     obstacles,\n" +
                        "parts      and      some\n" +
                        "other objects.  When\n" +
                        "fired from a cannon,\n" +
                        "recoil occurs.\n" +
                        "\n" +
                        "Amount of shells: 60\n" +
                        "\n" +
                        "Reload time: 0.8 seconds"
                );
            case CABIN:
                return new DetailDescription(
                    "CABIN",
                    new int[] {1, 20, 33, 74},
                    "The  main  part  of   a\n" +
                        "vehicle.      Used      to\n" +
                        "control a vehicle."
                );
            // The heading reads "JET ENGINE" although the constant is JET_MOTOR. Its array has two
            // entries.
            case JET_MOTOR:
                return new DetailDescription(
                    "JET ENGINE",
                    new int[] {73, 74},
                    "A powerful part that\n" +
                        "is    used     to     move\n" +
                        "quickly    in    air    or\n" +
                        "in   a   vacuum.   Uses\n" +
                        "fuel to work.\n" +
                        "\n" +
                        "Action: launch.\n" +
                        "\n" +
                        "Fuel consumption: 10.6"
                );
            // The two chain cases share their heading, body and last three array entries. Only the
            // first entry differs: 64 here, 65 for SHORT_CHAIN.
            case LONG_CHAIN:
                return new DetailDescription(
                    "CHAIN",
                    new int[] {64, 41, 42, 43},
                    "A part that is used to\n" +
                        "connect two parts of\n" +
                        "a vehicle."
                );
            case SHORT_CHAIN:
                return new DetailDescription(
                    "CHAIN",
                    new int[] {65, 41, 42, 43},
                    "A part that is used to\n" +
                        "connect two parts of\n" +
                        "a vehicle."
                );
            case SEPARATOR:
                return new DetailDescription(
                    "SEPARATOR",
                    new int[] {52, 53},
                    "A    disposable     part\n" +
                        "that     is      used      to\n" +
                        "separate   two   parts\n" +
                        "of a vehicle.\n" +
                        "\n" +
                        "Action : separate."
                );
            // DOCKING_PORT, PLUG and SOCKET pass identical headings and arrays. Only the body text
            // tells them apart, and SOCKET's body has no action line.
            case DOCKING_PORT:
                return new DetailDescription(
                    "DOCKING PORT",
                    new int[] {50, 51, 47},
                    "A part that is used to\n" +
                        "connect  and  discon-\n" +
                        "nect   two    parts    of\n" +
                        "the vehicle.\n" +
                        "\n" +
                        "Action: separate."
                );
            case PLUG:
                return new DetailDescription(
                    "DOCKING PORT",
                    new int[] {50, 51, 47},
                    "A    main     part     of\n" +
                        "docking port that is\n" +
                        "used to connect and\n" +
                        "disconnect          two\n" +
                        "parts of the vehicle.\n" +
                        "\n" +
                        "Action: separate."
                );
            case SOCKET:
                return new DetailDescription(
                    "DOCKING PORT",
                    new int[] {50, 51, 47},
                    "A   part    of    docking\n" +
                        "port  that  is  used  to\n" +
                        "connect and  discon-\n" +
                        "nect two parts of the\n" +
                        "vehicle."
                );
            // The turning mechanism lists actions and electrical consumption. The turning
            // connector below lists neither.
            case TURNING_MECHANISM:
                return new DetailDescription(
                    "TURNING MECHANISM",
                    new int[] {67, 66, 38},
                    "A part that is used to\n" +
                        "rotate  parts   of   the\n" +
                        "vehicle     around     a\n" +
                        "point.  Uses  electric\n" +
                        "power to work.\n" +
                        "\n" +
                        "\n" +
                        "Actions: turn right, turn left.\n" +
                        "\n" +
                        "Electrical consumption: 3.5"
                );
            // The heading is "TURNING CONNECTION", not the constant's name.
            case TURNING_CONNECTOR:
                return new DetailDescription(
                    "TURNING CONNECTION",
                    new int[] {68, 65, 12},
                    "A part that connects\n" +
                        "two    part     of     the\n" +
                        "vehicle in one  point\n" +
                        "and  allows  them  to\n" +
                        "rotate freely around\n" +
                        "it."
                );
            case TAIL:
                return new DetailDescription(
                    "TAIL",
                    new int[] {32, 33, 34, 56},
                    "An aerodynamic part\n" +
                        "that    is     used     for\n" +
                        "building          planes.\n" +
                        "Provides stability of\n" +
                        "a plane in flight."
                );
            case WING:
                return new DetailDescription(
                    "WING",
                    new int[] {33, 34, 36, 35, 37, 56},
                    "An aerodynamic part\n" +
                        "that     is     used     for\n" +
                        "building           planes.\n" +
                        "Creates lifting force."
                );
            // The rubber array has two entries, the second being 0.
            case RUBBER:
                return new DetailDescription(
                    "RUBBER",
                    new int[] {75, 0},
                    "A   small   part   from\n" +
                        "rubber       that        is\n" +
                        "used     to     protects\n" +
                        "vehicle from hits."
                );
            // Only the generator's body states both a generation figure (3.5) and a fuel
            // consumption figure (1.8).
            case GENERATOR:
                return new DetailDescription(
                    "GENERATOR",
                    new int[] {44, 45},
                    "A part that produces\n" +
                        "electric            energy\n" +
                        "using the  energy  of\n" +
                        "a fuel.\n" +
                        "\n" +
                        "Electrical     genera-\n" +
                        "tion: 3.5\n" +
                        "\n" +
                        "Fuel consumption: 1.8"
                );
            case SOLAR_PANEL:
                return new DetailDescription(
                    "SOLAR PANEL",
                    new int[] {46, 47},
                    "A  part   that    slowly\n" +
                        "produces       electric\n" +
                        "energy.\n" +
                        "\n" +
                        "Electrical       genera-\n" +
                        "tion : 0.9"
                );
            // Each balk and block case passes a one-entry array and the same one-line body; only
            // the heading and the single array value change between sizes. SMALL_GAP is the
            // exception, with three entries.
            case SMALL_BALK:
                return new DetailDescription(
                    "METAL BALK",
                    new int[] {62},
                    "A structural part."
                );
            case MIDDLE_BALK:
                return new DetailDescription(
                    "METAL BALK",
                    new int[] {61},
                    "A structural part."
                );
            case BIG_BALK:
                return new DetailDescription(
                    "METAL BALK",
                    new int[] {63},
                    "A structural part."
                );
            case SMALL_BLOCK:
                return new DetailDescription(
                    "METAL BLOCK",
                    new int[] {60},
                    "A structural part."
                );
            case MIDDLE_BLOCK:
                return new DetailDescription(
                    "METAL BLOCK",
                    new int[] {59},
                    "A structural part."
                );
            case BIG_BLOCK:
                return new DetailDescription(
                    "METAL BLOCK",
                    new int[] {58},
                    "A structural part."
                );
            case SMALL_GAP:
                return new DetailDescription(
                    "GAP",
                    new int[] {54, 56, 55},
                    "A structural part."
                );
            case CORNER:
                return new DetailDescription(
                    "CORNER",
                    new int[] {57},
                    "A structural part."
                );
            // The bomb's body ends with the action "separate", the same action string used by
            // SEPARATOR and the docking-port cases.
            case BOMB:
                return new DetailDescription(
                    "BOMB",
                    new int[] {71, 72},
                    "A     disposable     and\n" +
                        "explosive   part   that\n" +
                        "is   used   to   destroy\n" +
                        "obstacles.    Can     be\n" +
                        "dropped      from       a\n" +
                        "height.     Dangerous\n" +
                        "and must be handled\n" +
                        "with care.\n" +
                        "\n" +
                        "Action: separate."
                );
            // Unlike most bodies, the last lines here are not wrapped to the narrow width used
            // elsewhere.
            case SPRING_CONNECTOR:
                return new DetailDescription(
                    "SPRING CONNECTION",
                    new int[] {69, 70},
                    "A part that connects\n" +
                        "two     parts      of      a\n" +
                        "vehicle at one point,\n" +
                        "allowing    them     to\n" +
                        "rotate           relative\n" +
                        "to each other.  When\n" +
                        "rotating,   the    con-\n" +
                        "nection   tries   to    return    to    its    original\n" +
                        "position. Used to create shock absorbers."
                );
            case ANTENNA:
                return new DetailDescription(
                    "ANTENNA",
                    new int[] {48, 49},
                    "A part that is used to\n" +
                        "control   vehicles   at\n" +
                        "a distance.  Mounted\n" +
                        "on both parts  of  the\n" +
                        "vehicle.     Used     for\n" +
                        "building drones."
                );
            // Reached only by NO, since every other constant has its own case. The caller still
            // gets a usable object: the heading "ERROR", a one-entry array and a short body.
            default:
                return new DetailDescription(
                    "ERROR",
                    new int[] {1},
                    "A part that is used to\n" +
                        "display errors in app"
                );
        }
    }

    /**
     * Returns a shorter plain-text description built from string literals. Each result is a
     * heading, a blank line ("\n\n"), then a brief body, often with a figure after another blank
     * line. Unlike GetDescriptionDto, sizes that share text fall through to one case. For example,
     * SMALL_BALK, MIDDLE_BALK and BIG_BALK all return "METAL BALK\n\nStructural element".
     */
    public static String GetDescription(DetailType detailType) {
        switch (detailType) {
            // Spacing around the colon varies between cases ("capacity : 300" here, "consumption:
            // 7" for the big electric propeller). Code that parses these strings cannot rely on
            // one separator.
            case BIG_BATTERY:
                return "BATTERY\n\n" +
                    "Stores electric energy\n\n" +
                    "Electric capacity : 300";
            case MIDDLE_BATTERY:
                return "BATTERY\n\n" +
                    "Stores electric energy\n\n" +
                    "Electric capacity : 200";
            case SMALL_BATTERY:
                return "BATTERY\n\n" +
                    "Stores electric energy\n\n" +
                    "Electric capacity : 100";

            case BIG_FUEL_TANK:
                return "FUEL TANK\n\n" +
                    "Stores liquid fuel\n\n" +
                    "Fuel capacity : 300";
            case MIDDLE_FUEL_TANK:
                return "FUEL TANK\n\n" +
                    "Stores liquid fuel\n\n" +
                    "Fuel capacity : 200";
            case SMALL_FUEL_TANK:
                return "FUEL TANK\n\n" +
                    "Stores liquid fuel\n\n" +
                    "Fuel capacity : 100";
            // The fall-through gives both piston sizes one result. Adding a size-specific figure
            // would mean splitting these labels into separate cases.
            case BIG_PISTON:
            case SMALL_PISTON:
                return "PISTON\n\n" +
                    "Moves parts of the vehicle\n" +
                    "along a straight path\n\n" +
                    "Electrical consumption : 3.5";
            case BIG_ELECTRIC_PROPELLER:
                return "ELECTRIC PROPELLER\n\n" +
                    "Used to move in the air\n\n" +
                    "Electrical consumption: 7";
            case SMALL_ELECTRIC_PROPELLER:
                return "ELECTRIC PROPELLER\n\n" +
                    "Used to move in the air\n\n" +
                    "Electrical consumption: 3.5";
            case BIG_FUEL_PROPELLER:
                return "FUEL PROPELLER\n\n" +
                    "Used to move in the air\n\n" +
                    "Fuel consumption : 3.5";
            case SMALL_FUEL_PROPELLER:
                return "FUEL PROPELLER\n\n" +
                    "Used to move in the air\n\n" +
                    "Fuel consumption: 1.8";
            case ELECTRIC_DRIVE_WHEEL:
                return "ELECTRIC DRIVE WHEEL\n\n" +
                    "Used for driving on the\n" +
                    "ground\n\n" +
                    "Electrical consumption: 3.5";
            case FUEL_DRIVE_WHEEL:
                return "FUEL DRIVE WHEEL\n\n" +
                    "Used for driving on the\n" +
                    "ground\n\n" +
                    "Fuel consumption : 1.8";
            case METAL_WHEEL:
                return "WHEEL\n\n" +
                    "Used for rolling on the\n" +
                    "ground";
            case CANNON:
                return "CANNON\n\n" +
                    "Shoots and destroys\n" +
                    "obstacles\n\n" +
                    "Amount of shells : 60";
            case CABIN:
                return "CABIN\n\n" +
                    "The main part of the vehicle\n" +
                    "Used to control the vehicle";
            case JET_MOTOR:
                return "JET ENGINE\n\n" +
                    "Used to move in air or\n" +
                    "vacuum\n\n" +
                    "Fuel consumption : 10.6";
            // Both chain lengths share one text.
            case LONG_CHAIN:
            case SHORT_CHAIN:
                return "CHAIN\n\n" +
                    "Connects two parts of the\n" +
                    "vehicle";
            case SEPARATOR:
                return "SEPARATOR\n\n" +
                    "Detaches two parts of the\n" +
                    "vehicle";
            // The three docking-port cases share the heading and the last four lines. PLUG and
            // SOCKET add one line naming their role.
            case DOCKING_PORT:
                return "DOCKING PORT\n\n" +
                    "Used to connect and\n" +
                    "disconnect two parts\n" +
                    "of the vehicle\n" +
                    "many times";
            case PLUG:
                return "DOCKING PORT\n\n" +
                    "Main part of docking port\n" +
                    "Used to connect and\n" +
                    "disconnect two parts\n" +
                    "of the vehicle\n" +
                    "many times";
            case SOCKET:
                return "DOCKING PORT\n\n" +
                    "Part of docking port\n" +
                    "Used to connect and\n" +
                    "disconnect two parts\n" +
                    "of the vehicle\n" +
                    "many times";
            case TURNING_MECHANISM:
                return "TURNING MECHANISM\n\n" +
                    "Rotates two parts of the\n" +
                    "vehicle\n\n" +
                    "Electrical consumption : 3.5";
            case TURNING_CONNECTOR:
                return "TURNING CONNECTION\n\n" +
                    "Connects two parts of the\n" +
                    "vehicle in one point";
            case TAIL:
                return "TAIL\n\n" +
                    "Used for building planes\n" +
                    "Provides stability of\n" +
                    "a plane in flight";
            case WING:
                return "WING\n\n" +
                    "Used for building planes\n" +
                    "Creates lifting force";
            case RUBBER:
                return "RUBBER\n\n" +
                    "Protects vehicle from hits";

            // The generator is the only case with two figure lines, generation then fuel
            // consumption, separated by a single newline.
            case GENERATOR:
                return "GENERATOR\n\n" +
                    "Produce electrical energy\n" +
                    "from fuel\n\n" +
                    "Electrical generation : 3.5\n" +
                    "Fuel consumption : 1.8";
            case SOLAR_PANEL:
                return "SOLAR PANEL\n\n" +
                    "Slowly produce electrical\n" +
                    "energy\n\n" +
                    "Electrical generation : 0.9";
            // Three sizes share one text; the same is true of the blocks below.
            case SMALL_BALK:
            case MIDDLE_BALK:
            case BIG_BALK:
                return "METAL BALK\n\n" +
                    "Structural element";
            case SMALL_BLOCK:
            case MIDDLE_BLOCK:
            case BIG_BLOCK:
                return "METAL BLOCK\n\n" +
                    "Structural element";
            case SMALL_GAP:
                return "GAP\n\n" +
                    "Structural element";
            case CORNER:
                return "CORNER\n\n" +
                    "Structural element";
            case BOMB:
                return "BOMB\n\n" +
                    "Explodes and destroys\n" +
                    "obstacles\n" +
                    "Can be dropped from\n" +
                    "a height\n" +
                    "Dangerous and must be\n" +
                    "handled with care.";
            case SPRING_CONNECTOR:
                return "SPRING CONNECTION\n\n" +
                    "Connects two parts of the\n" +
                    "vehicle";
            case ANTENNA:
                return "ANTENNA\n\n" +
                    "Used to control vehicles at\n" +
                    "a distance\n" +
                    "Mounted on both parts of\n" +
                    "the vehicle\n" +
                    "Used for building drones";
            // NO is the only constant that reaches this branch. It returns just "ERROR", with no
            // blank line or body.
            default:
                return "ERROR";
        }
    }

    /**
     * Creates a builder-side Detail for the given type and gives it an id through assignId().
     * Precondition: the type must have a builder. GetDetailBuilderP returns null for NO, so
     * GetDetailBuilder(NO) throws an AssertionError instead of returning null.
     */
    public static Detail GetDetailBuilder(DetailType detailType) {
        Detail detail = GetDetailBuilderP(detailType);
        // An explicit throw, not an assert statement, so the check runs whether or not JVM
        // assertions are enabled.
        if (detail == null)
            throw new AssertionError("Unknown detail type");
        // The id is assigned only after the null check, so no id is requested for a type that has
        // no builder.
        detail.assignId();
        return detail;
    }

    /**
     * Rebuilds a Detail from a saved DetailDto by creating it through the type-based overload,
     * then copying position, rotation, mirroring and id from the dto. A dto whose type is NO
     * throws the same AssertionError as the other overload.
     */
    public static Detail GetDetailBuilder(DetailDto dto) {
        Detail detail = GetDetailBuilder(dto.GetType());
        // Position, rotation and mirroring are applied in that order, each as a separate setter
        // call on the new detail.
        detail.setPosition(dto.GetX(), dto.GetY());
        detail.setRotation(dto.GetAngle());
        detail.setMirrored(dto.IsMirrored());
        // setId runs last, after the assignId() call inside GetDetailBuilder, so the dto's stored
        // id is the one the returned detail carries.
        detail.setId(dto.GetId());
        return detail;
    }

    /**
     * Creates the Assembly-side object for a type at the given x, y, angle and mirroring, with the
     * caller-supplied id. No id is assigned here, so the caller must supply a meaningful one.
     * Unlike GetDetailBuilder, NO does not throw: it returns null, and callers must check for it.
     */
    public static Assembly GetDetail(DetailType detailType, float x, float y, float angle, boolean mirrored, int id) {
        switch (detailType) {
            case BIG_BATTERY:
                return new BigBatteryDetail(x, y, angle, mirrored, id);
            case MIDDLE_BATTERY:
                return new MiddleBatteryDetail(x, y, angle, mirrored, id);
            case SMALL_BATTERY:
                return new SmallBatteryDetail(x, y, angle, mirrored, id);
            case BIG_FUEL_TANK:
                return new BigFuelTankDetail(x, y, angle, mirrored, id);
            case MIDDLE_FUEL_TANK:
                return new MiddleFuelTankDetail(x, y, angle, mirrored, id);
            case SMALL_FUEL_TANK:
                return new SmallFuelTankDetail(x, y, angle, mirrored, id);
            case BIG_PISTON:
                return new BigPistonDetail(x, y, angle, mirrored, id);
            case SMALL_PISTON:
                return new SmallPistonDetail(x, y, angle, mirrored, id);
            case BIG_ELECTRIC_PROPELLER:
                return new BigElectricPropellerDetail(x, y, angle, mirrored, id);
            case SMALL_ELECTRIC_PROPELLER:
                return new SmallElectricPropellerDetail(x, y, angle, mirrored, id);
            case BIG_FUEL_PROPELLER:
                return new BigFuelPropellerDetail(x, y, angle, mirrored, id);
            case SMALL_FUEL_PROPELLER:
                return new SmallFuelPropellerDetail(x, y, angle, mirrored, id);
            case ELECTRIC_DRIVE_WHEEL:
                return new ElectricDriveWheelDetail(x, y, angle, mirrored, id);
            case FUEL_DRIVE_WHEEL:
                return new FuelDriveWheelDetail(x, y, angle, mirrored, id);
            case METAL_WHEEL:
                return new MetalWheelDetail(x, y, angle, mirrored, id);
            case CANNON:
                return new CannonDetail(x, y, angle, mirrored, id);
            case CABIN:
                return new CabinDetail(x, y, angle, mirrored, id);
            case JET_MOTOR:
                return new JetMotorDetail(x, y, angle, mirrored, id);
            // Chains are built as bridge classes on this side, while the builder side uses
            // LongChainPart and ShortChainPart.
            case LONG_CHAIN:
                return new LongBridge(x, y, angle, mirrored, id);
            case SHORT_CHAIN:
                return new ShortBridge(x, y, angle, mirrored, id);
            case SEPARATOR:
                return new SeparatorDetail(x, y, angle, mirrored, id);
            // DOCKING_PORT and PLUG build the same class and differ only by the trailing boolean:
            // false here, true for PLUG. SOCKET uses its own SocketDetail.
            case DOCKING_PORT:
                return new DockingPortDetail(x, y, angle, mirrored, id, false);
            case PLUG:
                return new DockingPortDetail(x, y, angle, mirrored, id, true);
            case SOCKET:
                return new SocketDetail(x, y, angle, mirrored, id);
            case TURNING_MECHANISM:
                return new TurningMechanismDetail(x, y, angle, mirrored, id);
            case RUBBER:
                return new RubberDetail(x, y, angle, mirrored, id);
            case TAIL:
                return new TailDetail(x, y, angle, mirrored, id);
            case WING:
                return new WingDetail(x, y, angle, mirrored, id);
            case SMALL_BALK:
                return new SmallBalkDetail(x, y, angle, mirrored, id);
            case MIDDLE_BALK:
                return new MiddleBalkDetail(x, y, angle, mirrored, id);
            case BIG_BALK:
                return new BigBalkDetail(x, y, angle, mirrored, id);
            case SMALL_BLOCK:
                return new SmallBlockDetail(x, y, angle, mirrored, id);
            case MIDDLE_BLOCK:
                return new MiddleBlockDetail(x, y, angle, mirrored, id);
            case BIG_BLOCK:
                return new BigBlockDetail(x, y, angle, mirrored, id);
            case CORNER:
                return new CornerDetail(x, y, angle, mirrored, id);
            case SMALL_GAP:
                return new SmallGapDetail(x, y, angle, mirrored, id);
            case GENERATOR:
                return new GeneratorDetail(x, y, angle, mirrored, id);
            case SOLAR_PANEL:
                return new SolarPanelDetail(x, y, angle, mirrored, id);
            case TURNING_CONNECTOR:
                return new TurningConnectorDetail(x, y, angle, mirrored, id);
            case BOMB:
                return new BombDetail(x, y, angle, mirrored, id);
            case ANTENNA:
                return new AntennaDetail(x, y, angle, mirrored, id);
            case SPRING_CONNECTOR:
                return new SpringConnectorDetail(x, y, angle, mirrored, id);
            // Only NO reaches this branch among the current constants.
            default:
                return null;
        }
    }

    // Returns null for types that have no builder.
    private static Detail GetDetailBuilderP(DetailType detailType) {
        // Returns a fresh builder object on each call. The classes come from several packages:
        // builders for batteries and tanks, app.parts for most machines, propeller, app.detail,
        // and structure for balks and blocks. Each is returned as a Detail. Only NO falls through
        // to the default here, which is what turns GetDetailBuilder(NO) into an AssertionError.
        switch (detailType) {
            case BIG_BATTERY:
                return new BigBatteryBuilder();
            case MIDDLE_BATTERY:
                return new MiddleBatteryBuilder();
            case SMALL_BATTERY:
                return new SmallBatteryBuilder();
            case BIG_FUEL_TANK:
                return new BigFuelTankBuilder();
            case MIDDLE_FUEL_TANK:
                return new MiddleFuelTankBuilder();
            case SMALL_FUEL_TANK:
                return new SmallFuelTankBuilder();
            // The pistons use part classes from app.parts, where the batteries and tanks above use
            // the builders package.
            case BIG_PISTON:
                return new BigPistonPart();
            case SMALL_PISTON:
                return new SmallPistonPart();
            case BIG_ELECTRIC_PROPELLER:
                return new BigElectricPropeller();
            case SMALL_ELECTRIC_PROPELLER:
                return new SmallElectricPropeller();
            case BIG_FUEL_PROPELLER:
                return new BigFuelPropeller();
            case SMALL_FUEL_PROPELLER:
                return new SmallFuelPropeller();
            case ELECTRIC_DRIVE_WHEEL:
                return new ElectricWheelPart();
            case FUEL_DRIVE_WHEEL:
                return new FuelWheelPart();
            case METAL_WHEEL:
                return new MetalWheelPart();
            case CANNON:
                return new CannonPart();
            case CABIN:
                return new CabinPart();
            case JET_MOTOR:
                return new JetMotorPart();
            case LONG_CHAIN:
                return new LongChainPart();
            case SHORT_CHAIN:
                return new ShortChainPart();
            case SEPARATOR:
                return new SeparatorPart();
            // The three docking-port types each have their own builder class here, although
            // GetDetail shares one class between DOCKING_PORT and PLUG.
            case DOCKING_PORT:
                return new DockingPort();
            case PLUG:
                return new Plug();
            case SOCKET:
                return new Socket();
            case TURNING_MECHANISM:
                return new TurningMechanismPart();
            case RUBBER:
                return new RubberPart();
            case TAIL:
                return new TailPart();
            case WING:
                return new WingPart();
            case SMALL_BALK:
                return new SmallBalk();
            case MIDDLE_BALK:
                return new MiddleBalk();
            case BIG_BALK:
                return new BigBalk();
            case SMALL_BLOCK:
                return new SmallBlock();
            case MIDDLE_BLOCK:
                return new MiddleBlock();
            case BIG_BLOCK:
                return new BigBlock();
            // The constant is CORNER, but the builder class is CornerBlock.
            case CORNER:
                return new CornerBlock();
            case SMALL_GAP:
                return new SmallGap();
            case GENERATOR:
                return new GeneratorPart();
            case SOLAR_PANEL:
                return new SolarPanelPart();
            case TURNING_CONNECTOR:
                return new TurningConnectorPart();
            case BOMB:
                return new BombPart();
            case ANTENNA:
                return new AntennaPart();
            case SPRING_CONNECTOR:
                return new SpringConnectorPart();
            default:
                return null;
        }
    }

    /**
     * Returns the texture region stored in a static field of Assets.DetailRegions for the type. No
     * new region is created, so every caller shares the same instance per type. The cases are
     * listed in a different order from the other switches, but every constant has one.
     */
    public static TextureRegion GetTextureRegion(DetailType detailType){
        switch (detailType) {
            case METAL_WHEEL:
                // Each case reads the field when the method is called, so the result is whatever
                // Assets holds at that moment.
                return Assets.DetailRegions.metalWheel;
            case BIG_ELECTRIC_PROPELLER:
                return Assets.DetailRegions.bigElectricPropeller;
            case MIDDLE_BATTERY:
                return Assets.DetailRegions.middleBattery;
            case ELECTRIC_DRIVE_WHEEL:
                return Assets.DetailRegions.electricDriveWheel;
            case TURNING_MECHANISM:
                return Assets.DetailRegions.turningMechanism;
            case SMALL_FUEL_TANK:
                return Assets.DetailRegions.smallFuelTank;
            case CANNON:
                return Assets.DetailRegions.cannon;
            case DOCKING_PORT:
                return Assets.DetailRegions.dockingPort;
            case SEPARATOR:
                return Assets.DetailRegions.separator;
            case TAIL:
                return Assets.DetailRegions.tail;
            case CABIN:
                return Assets.DetailRegions.cabin;
            case JET_MOTOR:
                return Assets.DetailRegions.jetMotor;
            case PLUG:
                return Assets.DetailRegions.plug;
            case SOCKET:
                return Assets.DetailRegions.socket;
            case SPRING_CONNECTOR:
                return Assets.DetailRegions.springConnector;
            case TURNING_CONNECTOR:
                return Assets.DetailRegions.turningConnector;
            case LONG_CHAIN:
                return Assets.DetailRegions.longChain;
            case SHORT_CHAIN:
                return Assets.DetailRegions.shortChain;
            case RUBBER:
                return Assets.DetailRegions.rubber;
            case ANTENNA:
                return Assets.DetailRegions.antenna;
            case FUEL_DRIVE_WHEEL:
                return Assets.DetailRegions.fuelDriveWheel;
            case WING:
                return Assets.DetailRegions.wing;
            case BIG_PISTON:
                return Assets.DetailRegions.bigPiston;
            case SMALL_PISTON:
                return Assets.DetailRegions.smallPiston;
            case BIG_FUEL_TANK:
                return Assets.DetailRegions.bigFuelTank;
            case MIDDLE_FUEL_TANK:
                return Assets.DetailRegions.middleFuelTank;
            case BIG_BATTERY:
                return Assets.DetailRegions.bigBattery;
            case SMALL_BATTERY:
                return Assets.DetailRegions.smallBattery;
            case BIG_FUEL_PROPELLER:
                return Assets.DetailRegions.bigFuelPropeller;
            case SMALL_FUEL_PROPELLER:
                return Assets.DetailRegions.smallFuelPropeller;
            case SMALL_ELECTRIC_PROPELLER:
                return Assets.DetailRegions.smallElectricPropeller;
            case GENERATOR:
                return Assets.DetailRegions.generator;
            case SOLAR_PANEL:
                return Assets.DetailRegions.solarPanel;
            case SMALL_BLOCK:
                return Assets.DetailRegions.smallBlock;
            case MIDDLE_BLOCK:
                return Assets.DetailRegions.middleBlock;
            case BIG_BLOCK:
                return Assets.DetailRegions.bigBlock;
            case SMALL_BALK:
                return Assets.DetailRegions.smallBalk;
            case MIDDLE_BALK:
                return Assets.DetailRegions.middleBalk;
            case BIG_BALK:
                return Assets.DetailRegions.bigBalk;
            case SMALL_GAP:
                return Assets.DetailRegions.smallGap;
            case CORNER:
                return Assets.DetailRegions.corner;
            case BOMB:
                return Assets.DetailRegions.bomb;
            // NO and any constant without its own case share the noDetail region. This method
            // never returns a region chosen by position in the list, and it has no null branch of
            // its own.
            case NO:
            default:
                return Assets.DetailRegions.noDetail;
        }
    }
}
