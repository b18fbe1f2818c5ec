/*
 * Unit tests of how permission parses its input strings: business functions, zone codes, event IDs
 * and organization info.
 */
package com.velteza.framework.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

public class permissionTest {

    private final permission perm = new permission();

    @Test
    public void bizfuncsAreParsedAndRepeatedKeysMerged() {
        // The expected values show a leading "head" is skipped, entries split on '.' and then at
        // ':', and a repeated key's values joined with commas, so 01 gets 10,2 and then 1.
        perm.setBizfuncs("head01:10,2.02:3.01:2,1");

        assertEquals("10,2,1", perm.getBizfuncs().get("01"));
        assertEquals("3", perm.getBizfuncs().get("02"));
        assertEquals(2, perm.getBizfuncs().size());
    }

    @Test
    public void zoneLevelComesFromTheFirstZoneCodesTrailingZeros() {
        perm.setZoneCode("11010000,11020000");
        assertEquals(Arrays.asList("11010000", "11020000"), perm.getZoneCode());
        assertEquals("11010000", perm.getUserzonecode());
        // The level counts the two-digit groups left after trailing 00 groups are dropped: 11 01
        // 00 00 gives 2, 11 01 02 03 gives 4, all zeros gives 0.
        assertEquals(2, perm.getZonelevel());

        permission street = new permission();
        street.setZoneCode("11010203");
        assertEquals(4, street.getZonelevel());

        permission country = new permission();
        country.setZoneCode("00000000");
        assertEquals(0, country.getZonelevel());
    }

    @Test
    public void eventIdsJoinTheMatchingKeysLessTheirPrefix() {
        perm.setBizfuncs("headEVT101:a.EVT102:b.OTH201:c");

        // The order of the joined IDs is not asserted, so both sides are compared as sorted sets.
        assertEquals(new TreeSet<>(Arrays.asList("101", "102")),
                new TreeSet<>(Arrays.asList(perm.getEventID("EVT").split(","))));
    }

    @Test
    public void orginfoGivesNameLevelAndUserAttribute() {
        // Text before ':' is the user attribute, and the rest splits at its first '_' into name
        // and level.
        perm.setOrginfo("v:Name_10_02_01_00000000_2");
        assertEquals("Name", perm.getOrgname());
        assertEquals("10_02_01_00000000_2", perm.getOrglevel());
        assertEquals("v", perm.getUserattr());

        permission empty = new permission();
        empty.setOrginfo("");
        assertEquals("", empty.getOrgname());
        assertEquals("", empty.getOrglevel());
        assertEquals("", empty.getUserattr());
    }
}
