package ad

//实体类
data class D15WeatherBean(
    val date: Long,
    val temp:Temp?,
    val precipitation:Float?
){
}
