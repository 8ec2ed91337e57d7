// Stand-in for the Baidu Map SDK's geocoder: looks an address up in the table addresses.txt beside
// this class (lines "address<TAB>lat<TAB>lng", bd09ll); unknown addresses are not found.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GeoCoder {

    /** Returns the address's coordinates, or null when it is not in the table. */
    public static LatLng geocode(String address) {
        if (address == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GeoCoder.class.getResourceAsStream("addresses.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                if (parts.length == 3 && parts[0].equals(address.trim())) {
                    return new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
