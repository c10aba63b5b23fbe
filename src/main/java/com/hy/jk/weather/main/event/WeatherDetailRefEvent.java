/*
 * Mutable carrier of five weather-detail strings: temperature, area code, city name, date and
 * publish time. The no-arg constructor leaves all of them null, each stays null until its setter
 * runs, and the setters do not check the values.
 */
package com.hy.jk.weather.main.event;

public class WeatherDetailRefEvent {

  private String   temperature;

  private String   areaCode;

  private String   cityName;

  private String   date;

  private String publish_time;

  public WeatherDetailRefEvent() {
  }

  public String getAreaCode() {
    return areaCode;
  }

  public String getCityName() {
    return cityName;
  }

  public String getDate() {
    return date;
  }

  public String getPublish_time() {
    return publish_time;
  }

  public String getTemperature() {
    return temperature;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setPublish_time(String publish_time) {
    this.publish_time = publish_time;
  }

  public void setTemperature(String temperature) {
    this.temperature = temperature;
  }

  /**
   * Wraps each value in single quotes, and an unset field prints as 'null'. For example, after
   * only setCityName("X"), the output shows cityName='X' and every other field as 'null'.
   */
  @Override
  public String toString() {
    return "WeatherDetailRefEvent{" +
                    "temperature='" + temperature + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", date='" + date + '\'' +
                    ", publish_time='" + publish_time + '\'' +
                    '}';
  }
}
