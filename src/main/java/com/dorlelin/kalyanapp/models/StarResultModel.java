/*
 * A plain bean for one star result row: game name, result date and open number, each null until
 * its setter runs. Kotlin code such as StarChartAdepter reads the getters as properties, for
 * example result_date.
 */
package com.dorlelin.kalyanapp.models;

public class StarResultModel {
    private String game_name;
    private String result_date;
    private String open_number;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getOpen_number() {
        return open_number;
    }

    public void setOpen_number(String open_number) {
        this.open_number = open_number;
    }
}
