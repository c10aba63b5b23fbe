# Stand-in for the app's backend servers (the weather, weather-mock, information, upgrade, request_token, sdk, ad config and yidian domains): answers the endpoints its Retrofit services call, from its own small data.
"""Usage: python3 weather_server.py [PORT]   (PORT or $WEATHER_SERVER_PORT, default 8765; listens on 127.0.0.1)

Every answer is the app's envelope {code, msg, timestamp, data (when there is some)}; code 0 is success,
any other code the app's failure path (an unknown city or position, or a malformed request, gets 10001,
ResponseCode's CODE_PARAM_INVALID). A weather answer's data holds one block per requested key (keys=
realTime,d45_home_page_15,h24_weather,alert,living_list,minutes_rain,typhoon,d45_weather,real_aqi,day_aqi,
aqi_station,health_living), named by the key; the city is the area code's, else the listed city within
about 100 km of lon/lat. Paths are matched by their end, so a domain's own path prefix (/xninformation/,
/api/, /weatapi/) may stand before them. Weather is worked out from the area code and the date
(China time): the same city and day always give the same weather. Strings the app decrypts
(CryptoUtils.decrypt) are encrypted the way app.crypto.AesUtils does it with app.crypto.WeatherApiRequest's
key; the config is Base64 of gzip (app.util3.TextCodec). $WEATHER_SERVER_VERSION_CODE/_NAME is the
newest app version (default 1 / 1.0, the manifest's); $WEATHER_SERVER_NOW (yyyy-mm-dd[THH:MM]) the time taken as now.
"""
import base64, gzip, hashlib, json, math, os, re, secrets, sys, time
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

TZ = timezone(timedelta(hours=8))
AES_KEY = b"YOUR_AES_KEY_PLACEHOLDER_32CHARS"
VERSION_CODE = int(os.environ.get("WEATHER_SERVER_VERSION_CODE", "1"))
VERSION_NAME = os.environ.get("WEATHER_SERVER_VERSION_NAME", "1.0")
NOW = os.environ.get("WEATHER_SERVER_NOW")  # yyyy-mm-dd[THH:MM], China time: the stand-in's clock stands at it (default: the real time)
ERR_PARAM = 10001

# area code (src/main/assets-src/weatherCity.sql): name, province, lon, lat, yearly mean and swing (C), wetness
CITIES = {
    "101010100": ("北京", "北京", 116.40, 39.90, 12.5, 15.0, 0.20),
    "101020100": ("上海", "上海", 121.47, 31.23, 16.5, 11.0, 0.35),
    "101030100": ("天津", "天津", 117.20, 39.08, 13.0, 15.0, 0.20),
    "101280101": ("广州", "广东", 113.26, 23.13, 22.5, 7.0, 0.45),
    "101280601": ("深圳", "广东", 114.06, 22.54, 23.0, 6.5, 0.45),
    "101210101": ("杭州", "浙江", 120.16, 30.27, 17.0, 11.5, 0.38),
    "101190101": ("南京", "江苏", 118.80, 32.06, 16.0, 12.0, 0.33),
    "101270101": ("成都", "四川", 104.07, 30.57, 16.5, 10.0, 0.35),
    "101200101": ("武汉", "湖北", 114.31, 30.59, 17.0, 13.0, 0.33),
    "101110101": ("西安", "陕西", 108.94, 34.34, 14.0, 13.5, 0.22),
}
DESC = {"CLEAR_DAY": "晴", "CLEAR_NIGHT": "晴", "PARTLY_CLOUDY_DAY": "多云", "PARTLY_CLOUDY_NIGHT": "多云", "CLOUDY": "阴",
        "LIGHT_RAIN": "小雨", "MODERATE_RAIN": "中雨", "HEAVY_RAIN": "大雨", "LIGHT_SNOW": "小雪", "MODERATE_SNOW": "中雪", "HEAVY_SNOW": "大雪"}
WEEK = "一二三四五六日"
STARS = {"mojie": "摩羯座", "shuiping": "水瓶座", "shuangyu": "双鱼座", "baiyang": "白羊座", "jinniu": "金牛座", "shuangzi": "双子座",
         "juxie": "巨蟹座", "shizi": "狮子座", "chunv": "处女座", "tiancheng": "天秤座", "tianxie": "天蝎座", "sheshou": "射手座"}
HISTORY = [("1956", "%d月%d日 一座气象站建成", "这一年的%d月%d日，一座高山气象站建成并开始观测。"),
           ("1988", "%d月%d日 一颗气象卫星发射", "这一年的%d月%d日，一颗气象卫星发射升空。")]
TOPICS = ["今日天气早知道", "降温降雨提醒", "空气质量播报", "未来一周天气趋势", "出行天气提示", "生活指数解读", "农业气象周报", "气象科普小知识"]
# the desk push's scenes (com.quatatec.deskpushpage's JalneNiaPresenterFactory) that take their material from /scenario/get
SCENES = [("YYW_TQ_01", "今天天气"), ("YYW_TQ_02", "明天天气"), ("YYW_RL_05", "实时天气"), ("YYW_TQ_03", "雨雪预警"), ("YYW_TQ_05", "灾害预警"),
          ("YYW_ZX_01", "文字资讯")]
# the news tabs: code, name, source (a ziying tab "7" is the short-video page, HotNewsPagerAdapter)
TABS = [("recommend", "推荐", "information"), ("weather", "天气", "information"), ("local", "本地", "information"),
        ("health", "健康", "information"), ("7", "视频", "ziying")]
SWITCHES = dict.fromkeys(["switch_news_home", "switch_homenews_start", "switch_news_air_quality", "switch_news_fifteen_day",
    "switch_news_life_index", "switch_news_calendar", "switch_news_everyday", "switch_news_meteorology", "switch_news_agriculture",
    "switch_news_fish", "switch_tab_hot_news", "switch_tab_health", "switch_tab_healthy", "switch_tab_user_center",
    "switch_calendar", "switch_calendar_yiji", "switch_typhoon", "switch_fish", "switch_lock"], 1)
SWITCHES.update(dict.fromkeys(["switch_charge", "switch_gromore", "switch_keepalive", "switch_examine",
    "switch_user_sign", "switch_suspended_permission"], 0))
VIP_OFFER = {"vipTypeCode": "vip", "sourceType": "1",
             "privilegeList": [{"id": str(i + 1), "name": n, "iconUrl": "", "url": "/text-view?kind=vipRights"} for i, n in enumerate(("免广告", "专属天气提醒", "会员标识"))],
             "payTypeList": [{"specsId": i + 1, "typeKey": k, "type": t, "periodType": t, "price": pr, "originalPrice": op, "monthPrice": mp,
                              "discountPrice": pr, "vipDesc": d, "recommend": r, "defaultFlag": f}
                             for i, (k, t, pr, op, mp, d, r, f) in enumerate((("month", "3", "6", "10", "6元/月", "连续包月", "", "0"),
                                                                              ("quarter", "4", "15", "30", "5元/月", "季度会员", "", "0"),
                                                                              ("year", "5", "48", "120", "4元/月", "年度会员", "推荐", "1")))]}
FEEDBACK, FILES = [], {}
YD_SENT = {}  # (3rd_userid, channel) -> how far into its yidian stream that user was sent
VIDEO_KEY = b"YOUR_DECRYPT_KEY"  # the key the app reads video addresses with
FILES_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "files")
OSS_BUCKET, OSS_TOKENS = "weather-files", {}  # security token -> its expiry (s)


# ---- AES (FIPS-197), encryption only: what app.crypto.AesUtils.decrypt undoes ----
def _x2(a):
    return ((a << 1) ^ 0x11B) if a & 0x80 else a << 1


def _sbox():
    box, p, q = [0x63] * 256, 1, 1
    rot = lambda x, n: ((x << n) | (x >> (8 - n))) & 0xFF
    while True:
        p ^= _x2(p)
        q ^= q << 1; q ^= q << 2; q ^= q << 4; q &= 0xFF
        if q & 0x80:
            q ^= 0x09
        box[p] = q ^ rot(q, 1) ^ rot(q, 2) ^ rot(q, 3) ^ rot(q, 4) ^ 0x63
        if p == 1:
            return box


SBOX = _sbox()


def aes_block(block, key):
    nk = len(key) // 4
    nr = nk + 6
    w, rc = [list(key[4 * i:4 * i + 4]) for i in range(nk)], 1
    for i in range(nk, 4 * (nr + 1)):
        t = w[-1]
        if i % nk == 0:
            t = [SBOX[b] for b in t[1:] + t[:1]]
            t[0] ^= rc
            rc = _x2(rc)
        elif nk > 6 and i % nk == 4:
            t = [SBOX[b] for b in t]
        w.append([a ^ b for a, b in zip(w[i - nk], t)])
    s = [a ^ b for a, b in zip(block, sum(w[:4], []))]
    for r in range(1, nr + 1):
        s = [SBOX[s[4 * ((i // 4 + i % 4) % 4) + i % 4]] for i in range(16)]
        if r < nr:
            m = []
            for c in range(4):
                a = s[4 * c:4 * c + 4]
                t = a[0] ^ a[1] ^ a[2] ^ a[3]
                m += [a[i] ^ t ^ _x2(a[i] ^ a[(i + 1) % 4]) for i in range(4)]
            s = m
        s = [a ^ b for a, b in zip(s, sum(w[4 * r:4 * r + 4], []))]
    return s


def encrypt(text, key=AES_KEY):
    """AES/CBC/PKCS5Padding, IV = the key's first 16 bytes, Base64 without line breaks (AesUtils)."""
    data = text.encode()
    data += bytes([16 - len(data) % 16]) * (16 - len(data) % 16)
    out, prev = b"", list(key[:16])
    for i in range(0, len(data), 16):
        prev = aes_block([a ^ b for a, b in zip(data[i:i + 16], prev)], key)
        out += bytes(prev)
    return base64.b64encode(out).decode()


def js(o):
    return json.dumps(o, ensure_ascii=False, separators=(",", ":"))


# ---- weather, worked out from the area code and the date ----
def rnd(*parts):
    return int(hashlib.md5("|".join(map(str, parts)).encode()).hexdigest()[:8], 16) / 2 ** 32


def sun(code, day):
    """Sunrise and sunset (aware datetimes, China time) at the city on that day."""
    lon, lat = CITIES[code][2:4]
    dec = math.radians(23.44) * math.sin(2 * math.pi * (284 + day.timetuple().tm_yday) / 365)
    half = math.degrees(math.acos(-math.tan(math.radians(lat)) * math.tan(dec))) / 15
    noon = datetime(day.year, day.month, day.day, 12, tzinfo=TZ) + timedelta(hours=(120 - lon) / 15)
    return noon - timedelta(hours=half), noon + timedelta(hours=half)


def wind_dir(deg):
    return ["北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"][int((deg + 22.5) % 360 // 45)]


def wind_level(kmh):
    return sum(kmh / 3.6 >= v for v in (0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2))


def aqi_desc(aqi):
    return next(d for v, d in ((50, "优"), (100, "良"), (150, "轻度污染"), (200, "中度污染"), (300, "重度污染"), (1e9, "严重污染")) if aqi <= v)


def day_weather(code, day):
    mean, swing, wet = CITIES[code][4:7]
    doy = day.timetuple().tm_yday
    summer = (1 - math.cos(2 * math.pi * (doy - 20) / 365.25)) / 2  # 0 in mid-January, 1 in mid-July
    avg = mean + swing * (2 * summer - 1) + 6 * rnd(code, day, "t") - 3
    spread = 3 + 4 * rnd(code, day, "s")
    rain = wet * (0.4 + 1.2 * summer)
    x = rnd(code, day, "k")
    if x < rain:
        sky = ("HEAVY_" if x < rain * 0.2 else "MODERATE_" if x < rain * 0.5 else "LIGHT_") + ("SNOW" if avg < 1 else "RAIN")
    else:
        sky = "CLOUDY" if x < rain + 0.2 else "PARTLY_CLOUDY_DAY" if x < rain + 0.45 else "CLEAR_DAY"
    aqi = round(25 + 110 * rnd(code, day, "a") + (30 if CITIES[code][3] > 33 and doy % 365 < 60 else 0))
    return {"avg": avg, "min": avg - spread, "max": avg + spread, "sky": sky, "aqi": aqi,
            "hum": min(0.95, 0.35 + rain + (0.2 if x < rain else 0)), "wd": round(360 * rnd(code, day, "wd")),
            "ws": round(4 + 24 * rnd(code, day, "ws"), 1), "uv": round((1 + 8 * summer) * (0.4 if x < rain + 0.2 else 1))}


def night_sky(sky):
    return sky.replace("_DAY", "_NIGHT")


def day_entity(code, day):
    d = day_weather(code, day)
    rise, sset = sun(code, day)
    return {"date": str(int(datetime(day.year, day.month, day.day, tzinfo=TZ).timestamp() * 1000)), "dateInfo": "周" + WEEK[day.weekday()], "windSpeedDesc": "%d级" % wind_level(d["ws"]),
            "temp": {"min": round(d["min"]), "max": round(d["max"]), "avg": round(d["avg"], 1)},
            "skycon": {"valueOfDay": d["sky"], "descOfDay": DESC[d["sky"]], "valueOfNight": night_sky(d["sky"]), "descOfNight": DESC[d["sky"]]},
            "aqi": {"avg": d["aqi"], "min": d["aqi"] - 10, "max": d["aqi"] + 15, "advice": aqi_desc(d["aqi"])},
            "humidity": {"avg": round(d["hum"], 2)}, "wind": {"direction": wind_dir(d["wd"]), "level": str(wind_level(d["ws"]))},
            "astro": {"rise": str(int(rise.timestamp() * 1000)), "sunset": str(int(sset.timestamp() * 1000))},
            "ultraviolet": {"index": d["uv"], "level": str(d["uv"]), "desc": "弱" if d["uv"] < 3 else "中等" if d["uv"] < 6 else "强"}}


def hour_entity(code, at):
    d = day_weather(code, at.date())
    rise, sset = sun(code, at.date())
    half = (d["max"] - d["min"]) / 2
    sky = d["sky"] if rise <= at < sset else night_sky(d["sky"])
    return {"time": at.strftime("%H:00"), "date": at.strftime("%Y-%m-%d %H:00"), "skycon": sky,
            "temperature": round(d["avg"] + half * math.sin(2 * math.pi * (at.hour - 9) / 24)),
            "aqi": d["aqi"] + at.hour % 7, "windSpeed": d["ws"], "windDirection": d["wd"]}


def hours(code, start, n):
    start = start.replace(minute=0, second=0, microsecond=0)
    return [hour_entity(code, start + timedelta(hours=i)) for i in range(n)]


def real_time(code, now):
    d, h, (rise, sset) = day_weather(code, now.date()), hour_entity(code, now), sun(code, now.date())
    a = d["aqi"]
    return {"status": "ok", "areaCode": code, "skycon": h["skycon"], "temperature": h["temperature"],
            "astro": {"sunrise": rise.strftime("%H:%M"), "sunset": sset.strftime("%H:%M")},
            "apparent_temperature": round(h["temperature"] - d["ws"] / 10 + (4 * d["hum"] if h["temperature"] > 25 else 0), 1),
            "humidity": round(d["hum"], 2), "pressure": 101325 - round(3000 * rnd(code, now.date(), "p")), "visibility": round(25000 - 20000 * d["hum"]),
            "wind": {"direction": d["wd"], "speed": d["ws"]}, "tempMax": round(d["max"]), "tempMin": round(d["min"]),
            "longitude": str(CITIES[code][2]), "latitude": str(CITIES[code][3]), "releaseTime": now.strftime("%Y-%m-%d %H:%M"),
            "life_index": {"ultraviolet": {"index": d["uv"], "desc": "弱" if d["uv"] < 3 else "中等" if d["uv"] < 6 else "强"},
                           "comfort": {"index": 4, "desc": "舒适" if 15 <= h["temperature"] <= 26 else "较不舒适"}},
            "air_quality": {"aqi": {"chn": a, "usa": a + 8}, "description": {"chn": aqi_desc(a), "usa": aqi_desc(a + 8)},
                            "pm25": round(a * 0.7), "pm10": round(a * 1.1), "o3": 60, "so2": 8, "no2": 30, "co": 0.7,
                            "proposal": "空气质量%s，适合户外活动" % aqi_desc(a) if a <= 100 else "空气质量%s，减少户外活动" % aqi_desc(a)}}


def living(code, day):
    d, e = day_weather(code, day), day_entity(code, day)
    wet = "RAIN" in d["sky"] or "SNOW" in d["sky"]
    t = d["avg"]
    tem = "%s %s~%s°" % (DESC[d["sky"]], e["temp"]["min"], e["temp"]["max"])
    rows = [("dress", "穿衣", "炎热" if t > 28 else "舒适" if t > 18 else "较冷" if t > 5 else "寒冷"),
            ("ultraviolet", "紫外线", e["ultraviolet"]["desc"]), ("cold", "感冒", "易发" if d["max"] - d["min"] > 8 or t < 5 else "少发"),
            ("sport", "运动", "较不宜" if wet else "适宜"), ("carwash", "洗车", "不宜" if wet else "适宜"),
            ("airing", "晾晒", "不宜" if wet else "适宜"), ("fishing", "钓鱼", "不宜" if wet or d["ws"] > 20 else "适宜"),
            ("pollution", "空气污染扩散", "较好" if d["ws"] > 12 else "较差")]
    return [{"code": c, "name": n + "指数", "brief": b, "details": "%s指数：%s。" % (n, b), "weatherTem": tem} for c, n, b in rows]


def alerts(code, day):
    d, out = day_weather(code, day), []
    if d["max"] >= 35:
        out.append(("11B09", "高温", "黄色", "预计今天最高气温将达到%d℃，请注意防暑降温。" % round(d["max"])))
    if d["sky"].startswith("HEAVY_"):
        out.append(("11B03", "暴雨" if d["sky"].endswith("RAIN") else "暴雪", "蓝色", "预计今天有%s，请注意防范。" % DESC[d["sky"]]))
    name = CITIES[code][0]
    return [{"id": "%s%s%s" % (code, day.strftime("%Y%m%d"), t), "areaCode": code, "countyName": name, "type": k, "level": lv,
             "title": "%s气象台发布%s%s预警" % (name, k, lv), "subtitle": k + lv + "预警", "content": c, "subDesc": c,
             "source": name + "气象台", "publishTime": day.isoformat() + " 07:00", "overdue": False} for t, k, lv, c in out]


def minutes_rain(code, now):
    d = day_weather(code, now.date())
    wet = "RAIN" in d["sky"] or "SNOW" in d["sky"]
    start = int(120 * rnd(code, now.strftime("%Y%m%d%H"), "m")) if wet else 120
    rate = {"LIGHT": 0.08, "MODERATE": 0.3, "HEAVY": 0.9}.get(d["sky"].split("_")[0], 0)
    prec = [round(rate * (0.6 + 0.4 * rnd(code, now.hour, i)), 3) if i >= start else 0 for i in range(120)]
    desc = "未来两小时不会下雨" if start >= 120 else ("%s正在持续" % DESC[d["sky"]] if start == 0 else "%d分钟后开始%s" % (start, DESC[d["sky"]]))
    return {"description": desc, "weatherType": d["sky"], "precipitation_2h": prec}


# typhoons: the names given in turn through a year, the listed coastal cities a track ends at, and the
# grades by the strongest wind (m/s)
TYPHOON_NAMES = ["海葵", "鲇鱼", "玲玲", "杨柳", "米克拉", "海高斯", "巴威", "美莎克", "海神", "红霞", "白鹿", "浣熊",
                 "杜鹃", "圆规", "南川", "玛娃", "古超", "泰利", "苏拉", "达维", "海棠", "奥鹿", "木兰", "马鞍"]
COAST = ["101020100", "101210101", "101280101", "101280601", "101030100"]
BEAUFORT = (0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7, 37.0, 41.5, 46.2, 51.0, 56.1)  # the lowest m/s of wind forces 1 to 17
GRADES = ((17.2, "热带低压"), (24.5, "热带风暴"), (32.7, "强热带风暴"), (41.5, "台风"), (51.0, "强台风"), (1e9, "超强台风"))


def typhoon_born(day):
    """Whether a typhoon forms on the day: most often from July to October, about 21 a year."""
    return rnd(day, "typhoon") < 0.01 + 0.2 * math.exp(-((day.timetuple().tm_yday - 240) / 50) ** 2)


def typhoons(now):
    """The typhoons active at now, each with its track so far (a point every 6 hours): formed east of the
    Philippines, it heads for one of the listed coastal cities and reaches it 4 to 8 days later."""
    out = []
    for born in (now.date() - timedelta(days=i) for i in range(8, -1, -1)):
        if not typhoon_born(born):
            continue
        start = datetime(born.year, born.month, born.day, tzinfo=TZ)
        life = timedelta(days=4 + int(5 * rnd(born, "life")))
        if now >= start + life:
            continue
        number = sum(typhoon_born(born.replace(month=1, day=1) + timedelta(days=i)) for i in range(born.timetuple().tm_yday))
        lon0, lat0 = 128 + 14 * rnd(born, "lon"), 10 + 8 * rnd(born, "lat")
        lon1, lat1 = CITIES[COAST[int(len(COAST) * rnd(born, "to"))]][2:4]
        peak = 30 + 25 * rnd(born, "peak")
        points, t = [], start
        while t <= now:
            f = (t - start) / life
            lon, lat = lon0 + (lon1 - lon0) * f + 3 * math.sin(math.pi * f), lat0 + (lat1 - lat0) * f
            speed = round(12 + (peak - 12) * math.sin(math.pi * min(1, f * 1.3)), 1)
            p = {"time": t.strftime("%Y-%m-%d %H:%M"), "lng": round(lon, 1), "lat": round(lat, 1), "speed": speed,
                 "power": str(sum(speed >= v for v in BEAUFORT)), "strong": next(g for v, g in GRADES if speed < v), "pressure": round(1008 - 1.2 * (speed - 12))}
            if points:
                last = points[-1]
                dy, dx = lat - last["lat"], (lon - last["lng"]) * math.cos(math.radians(lat))
                p["moveDir"] = wind_dir(math.degrees(math.atan2(dx, dy)) % 360)[:-1]
                p["moveSpeed"] = round(111 * math.hypot(dx, dy) / 6)
            points.append(p)
            t += timedelta(hours=6)
        out.append({"code": "%02d%02d" % (born.year % 100, number), "name": TYPHOON_NAMES[(number - 1) % len(TYPHOON_NAMES)], "points": points})
    return out


def air(code, now):
    day, a = now.date(), day_weather(code, now.date())["aqi"]
    lon, lat = CITIES[code][2:4]
    # each of the other pollutants at 30% to 90% of the sub-index the AQI stands at (so the AQI stays the highest):
    # about 0.3 ug/m3 of SO2, 0.8 of NO2, 1.6 of O3 and 0.04 mg/m3 of CO per point
    part = lambda k, per: a * (0.3 + 0.6 * rnd(code, day, k)) * per
    return {"real_aqi": {"airAqi": a, "airAqiDesc": aqi_desc(a), "airPm25": round(a * 0.7), "airPm10": round(a * 1.1), "airSo2": round(part("so2", 0.3)),
                         "airNo2": round(part("no2", 0.8)), "airCo": round(part("co", 0.04), 1), "airO3": round(part("o3", 1.6))},
            "day_aqi": [day_entity(code, day + timedelta(days=i)) for i in range(15)],
            "aqi_station": {"lat": lat, "lon": lon, "list": [{"station": "%s监测站%d" % (CITIES[code][0], i + 1), "aqi": a - 6 + 5 * i, "quality": aqi_desc(a - 6 + 5 * i),
                                                              "lat": round(lat + 0.02 * (i - 1), 4), "lon": round(lon + 0.03 * (1 - i), 4)} for i in range(3)]},
            "health_living": [{"type": t, "name": n, "brief": b if a <= 100 else "不建议"} for t, n, b in
                              (("ac", "空调开启", "较少开启"), ("morning_sport", "晨练", "适宜"), ("allergy", "过敏", "不易过敏"), ("air_pollution", "空气污染扩散", "较好"))]}


def scene(code, keys, now, host):
    """The data of /scenario/get (the desk push's material): one block per requested key, shown until the end of the day."""
    today, data = now.date(), {}
    end = int(datetime(today.year, today.month, today.day, tzinfo=TZ).timestamp() * 1000) + 86400000 - 1
    for k in keys:
        if k in ("today", "tomorrow"):
            day = today + timedelta(days=0 if k == "today" else 1)
            e, (rise, sset) = day_entity(code, day), sun(code, day)
            data[k] = {"temperatureRange": "%d~%d°" % (e["temp"]["min"], e["temp"]["max"]), "skyCon": e["skycon"]["valueOfDay"],
                       "skyConName": e["skycon"]["descOfDay"], "sunrise": rise.strftime("%H:%M"), "sunset": sset.strftime("%H:%M"), "deadline": end}
        elif k == "realTime":
            r, e, (rise, sset) = real_time(code, now), day_entity(code, today), sun(code, today)
            data[k] = {"temperature": str(r["temperature"]), "tempMin": str(e["temp"]["min"]), "tempMax": str(e["temp"]["max"]), "skyCon": r["skycon"],
                       "skyConName": DESC[r["skycon"]], "minutelyStr": minutes_rain(code, now)["description"],
                       "sunrise": rise.strftime("%H:%M"), "sunset": sset.strftime("%H:%M"), "deadline": end}
        elif k == "minutely":
            m = minutes_rain(code, now)
            data[k] = {"description": m["description"], "weatherType": m["weatherType"], "deadline": end}
        elif k == "alert":
            a = alerts(code, today)
            data[k] = {"id": a[0]["id"], "type": a[0]["type"], "title": a[0]["title"], "level": a[0]["level"], "deadline": end} if a else None
        elif k == "news":
            n = news({"newsType": "recommend", "pageSize": "1"}, host)[0]
            data[k] = {"source": n["authorName"], "title": n["title"], "newUrl": n["url"], "subtitle": n["tag"], "deadline": end, "styleType": "1"}
    return data


def weather_blocks(code, keys, now):
    """The data object of /weatherdataapi/base/v1: one block per requested key, named by the key."""
    today, data = now.date(), {}
    for k in keys:
        if k == "realTime":
            data[k] = real_time(code, now)
        elif k == "d45_home_page_15":
            data[k] = {"dayInfos": [day_entity(code, today + timedelta(days=i)) for i in range(-1, 15)],
                       "tempMin": str(day_entity(code, today)["temp"]["min"]), "tempMax": str(day_entity(code, today)["temp"]["max"])}
        elif k == "d45_weather":
            data[k] = encrypt(js([day_entity(code, today + timedelta(days=i)) for i in range(45)]))
        elif k == "h24_weather":
            data[k] = hours(code, now, 24)
        elif k == "alert":
            data[k] = alerts(code, today)
        elif k == "living_list":
            data[k] = [{"date": (today + timedelta(days=i)).isoformat(), "data": living(code, today + timedelta(days=i))} for i in (-1, 0, 1)]
        elif k == "minutes_rain":
            data[k] = minutes_rain(code, now)
        elif k == "typhoon":
            data[k] = encrypt(js(typhoons(now)))
        elif k in ("real_aqi", "day_aqi", "aqi_station", "health_living"):
            data[k] = air(code, now)[k]
    return data


def summary(code, now):
    r = real_time(code, now)
    return {"city": CITIES[code][0], "condition": DESC[r["skycon"]], "temperature": str(r["temperature"]),
            "humidity": "%d%%" % (r["humidity"] * 100), "airQuality": aqi_desc(r["air_quality"]["aqi"]["chn"])}


def nearest(lon, lat):
    """The listed city within about 100 km of the point, else None."""
    try:
        lon, lat = float(lon), float(lat)
    except (TypeError, ValueError):
        return None
    best = min(CITIES, key=lambda c: (CITIES[c][2] - lon) ** 2 + (CITIES[c][3] - lat) ** 2)
    return best if (CITIES[best][2] - lon) ** 2 + (CITIES[best][3] - lat) ** 2 <= 1.0 else None


def news(q, host):
    kind, page, size = q.get("newsType", "0"), max(1, int(q.get("pageNum") or 1)), max(1, int(q.get("pageSize") or 10))
    base = int(datetime.now(TZ).replace(minute=0, second=0, microsecond=0).timestamp() * 1000)
    items = [{"id": "%s-%d" % (kind, i + 1), "title": "%s（%d）" % (TOPICS[i % len(TOPICS)], i + 1), "url": "http://%s/news/%s-%d" % (host, kind, i + 1),
              "channel": kind, "tag": kind, "authorName": "天气资讯", "showTime": base - i * 1800000, "styleType": 1, "icons": "",
              "readNum": 100 + int(900 * rnd(kind, i)), "shareNum": int(50 * rnd(kind, i, "s")), "zanNum": int(80 * rnd(kind, i, "z"))} for i in range(30)]
    items = [n for n in items if q.get("query", "") in n["title"]]
    return items[(page - 1) * size:page * size]


def videos(q):
    kind, page, size = q.get("subCode") or "weather", max(1, int(q.get("pageNum") or 1)), max(1, int(q.get("pageSize") or 10))
    base = int(datetime.now(TZ).replace(minute=0, second=0, microsecond=0).timestamp() * 1000)
    items = [{"id": "%s-v%d" % (kind, i + 1), "videoId": "%s-v%d" % (kind, i + 1), "title": "%s（视频%d）" % (TOPICS[i % len(TOPICS)], i + 1),
              "mediaName": "天气视频", "duration": 30 + int(90 * rnd(kind, i, "d")), "showTime": base - i * 3600000,
              "readNum": 100 + int(900 * rnd(kind, i)), "shareNum": int(50 * rnd(kind, i, "s")), "zanNum": int(80 * rnd(kind, i, "z"))} for i in range(20)]
    return items[(page - 1) * size:page * size]


def attention_today(codes, now):
    """Today's weather of each listed city (areaCodes comma separated), as the attention list shows it."""
    out = []
    for c in (x for x in codes.split(",") if x in CITIES):
        e = day_entity(c, now.date())
        out.append({"areaCode": c, "date": now.strftime("%Y-%m-%d %H:%M"), "temperMin": e["temp"]["min"], "temperMax": e["temp"]["max"],
                    "skyConValue": e["skycon"]["valueOfDay"], "sunrise": e["astro"]["rise"], "sunset": e["astro"]["sunset"]})
    return out


def yd_items(q, host):
    """The yidian stream's items, made from the news list (the channel asked for, else the keyword): a refresh starts it
    over, each page_down goes on after what this user was last sent of it."""
    kind, size = q.get("channel") or q.get("channel_id") or "0", int(q.get("count") or 10)
    start = YD_SENT.get((q.get("3rd_userid"), kind), 0) if q.get("action") == "page_down" else 0
    YD_SENT[(q.get("3rd_userid"), kind)] = start + size
    return [{"title": n["title"], "source": n["authorName"], "url": n["url"], "update_time": n["showTime"], "docid": n["id"],
             "image_urls": [], "info_source": "yidian"} for n in news({"newsType": kind, "query": q.get("keyword", ""), "pageSize": str(start + size)}, host)[start:]]


def upgrade(code_text, channel, host):
    try:
        code = int(code_text)
    except (TypeError, ValueError):
        return ERR_PARAM, "参数错误：versionCode", None
    if code >= VERSION_CODE:
        return 0, "当前已是最新版本", None
    return 0, "success", {"newVersionCode": str(VERSION_CODE), "newVersionName": VERSION_NAME, "channelId": channel or "", "deviceType": "0",
                          "downloadUrl": "apk/weather-%s.apk" % VERSION_NAME, "changeDesc": "%s版本更新" % VERSION_NAME,
                          "isOnlyWifi": 1, "backDownloadHint": 1, "forcedUpdate": 0, "remindCycle": 1, "nextRemindCycle": 1,
                          "remindCycleDay": 1, "nextRemindCycleDay": 1, "isRetain": 1, "retainDesc": "", "popup": "1", "tag": 0}


def oss_token(app_code, host):
    """A temporary credential (STS) for the bucket, an hour long. The SDK drops an endpoint's path; the app
    takes an endpoint only when it names an OSS region (oss-cn-...)."""
    token, expires = secrets.token_hex(16), time.time() + 3600
    OSS_TOKENS[token] = expires
    return {"accessKeyId": "STS." + hashlib.md5(app_code.encode()).hexdigest()[:16], "accessKeySecret": secrets.token_hex(16),
            "token": token, "expiration": time.strftime("%Y-%m-%dT%H:%M:%S.000Z", time.gmtime(expires)),
            "endpoint": "http://%s/oss-cn-stand-in" % host, "path": OSS_BUCKET}


def oss_file(key):
    """The file in files/ an object key names, or None: the offered version's APK, a voice clip (a listed
    city's name or a word of the template; each the smallest MP3), a skin's background animation package
    (a stored 7z of one Lottie data.json per weather folder, as WeatherAnimCallbackService names them)."""
    if key == "apk/weather-%s.apk" % VERSION_NAME:
        return "weather.apk"
    m = re.fullmatch(r"audio/(?:city/(\d+)|template/\w+/[^/]+)\.mp3", key)
    if m and (m[1] is None or m[1] in CITIES):
        return "voice.mp3"
    if re.fullmatch(r"animation/lottie/background/android/\w+/\w+/background\.7z", key):
        return "background.7z"
    return None


class Handler(BaseHTTPRequestHandler):
    oss_id = ""

    def reply(self, code=0, msg="success", data=None, status=200, raw=None, ctype="application/json;charset=utf-8"):
        env = {"code": code, "msg": msg, "timestamp": int(time.time() * 1000)}
        body = raw if raw is not None else js(env if data is None else dict(env, data=data)).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            self.route(body)
        except (ValueError, TypeError, KeyError, IndexError, AttributeError) as e:
            self.reply(ERR_PARAM, "参数错误：%s" % e)

    do_POST = do_HEAD = do_GET

    def end_headers(self):
        self.send_header("Connection", "close")  # each answer ends its connection (HTTP/1.0); the OSS SDK's client reuses one unless told
        super().end_headers()

    def send_file(self, name, ctype, extra=()):
        """A file of files/, whole or the asked byte range (Range: bytes=a-b)."""
        path = os.path.join(FILES_DIR, name)
        data, size = open(path, "rb").read(), os.path.getsize(path)
        r = self.command == "GET" and re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", ""))
        start, end = (int(r[1] or 0), min(int(r[2] or size - 1), size - 1)) if r else (0, size - 1)
        if start > end:
            return self.oss_error(416, "InvalidRange", "The requested range is not satisfiable")
        self.send_response(206 if r else 200)
        for k, v in (("Content-Type", ctype), ("Content-Length", str(end - start + 1)), ("Accept-Ranges", "bytes"),
                     ("Last-Modified", self.date_time_string(os.path.getmtime(path))), *extra):
            self.send_header(k, v)
        if r:
            self.send_header("Content-Range", "bytes %d-%d/%d" % (start, end, size))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data[start:end + 1])

    def oss_error(self, status, code, message):
        body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>%s</Code><Message>%s</Message>"
                "<RequestId>%s</RequestId><HostId>%s</HostId></Error>" % (code, message, self.oss_id, self.headers.get("Host", ""))).encode()
        self.send_response(status)
        for k, v in (("Content-Type", "application/xml"), ("Content-Length", str(len(body))), ("x-oss-request-id", self.oss_id)):
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def oss(self, key):
        """An object of the bucket, to a request that carries a security token handed out and not expired."""
        self.oss_id = secrets.token_hex(12).upper()
        if OSS_TOKENS.get(self.headers.get("x-oss-security-token"), 0) < time.time():
            return self.oss_error(403, "InvalidSecurityToken", "The security token you provided is invalid.")
        name = oss_file(key)
        if name is None:
            return self.oss_error(404, "NoSuchKey", "The specified key does not exist.")
        ctype = {".apk": "application/vnd.android.package-archive", ".mp3": "audio/mpeg"}.get(os.path.splitext(name)[1], "application/octet-stream")
        self.send_file(name, ctype, (("x-oss-request-id", self.oss_id), ("ETag", '"%s"' % hashlib.md5(open(os.path.join(FILES_DIR, name), "rb").read()).hexdigest().upper())))

    def route(self, body):
        url = urlsplit(self.path)
        p, q = url.path, {k: v[-1] for k, v in parse_qs(url.query).items()}
        host, now = self.headers.get("Host", "127.0.0.1"), datetime.fromisoformat(NOW).replace(tzinfo=TZ) if NOW else datetime.now(TZ)
        try:
            form = json.loads(body) if body and "json" in self.headers.get("Content-Type", "") else {}
        except ValueError:
            form = None
        if p.endswith("/weatherdataapi/base/v1") or p.endswith("/weatapi/data/base"):
            code = q.get("areaCode") if q.get("areaCode") in CITIES else nearest(q.get("lon", q.get("longitude")), q.get("lat", q.get("latitude")))
            keys = (q.get("keys") or "realTime,d45_home_page_15,h24_weather,alert,living_list").split(",")
            if code is None and set(keys) - {"typhoon"}:  # typhoons are the country's, not a city's
                return self.reply(ERR_PARAM, "未知的区域：%s" % (q.get("areaCode") or "无"))
            return self.reply(data=weather_blocks(code, keys, now))
        if p.endswith("/hourly") or p.endswith("/getWeatherRealTime") or p.endswith("/sixteenDay") or p.endswith("/seventyTwoHours"):
            code = q.get("areaCode") if q.get("areaCode") in CITIES else nearest(q.get("longitude"), q.get("latitude"))
            if code is None:
                return self.reply(ERR_PARAM, "未知的区域：%s" % (q.get("areaCode") or "无"))
            if p.endswith("/hourly"):
                start = datetime.fromtimestamp(int(q["timeStamp"]) / 1000, TZ) if q.get("timeStamp", "").isdigit() else now
                return self.reply(data=hours(code, start, 24))
            data = summary(code, now)
            if p.endswith("/sixteenDay"):
                data["days"] = [day_entity(code, now.date() + timedelta(days=i)) for i in range(-1, 15)]
            elif p.endswith("/seventyTwoHours"):
                data["hours"] = hours(code, now, 72)
            return self.reply(data=data)
        if p.endswith("/position/getAreaCode"):
            code = nearest(q.get("longitude"), q.get("latitude"))
            if code is None:
                return self.reply(ERR_PARAM, "未知的位置")
            c = CITIES[code]
            return self.reply(data=encrypt(js({"areaCode": code, "areaName": c[0], "parentAreaCode": code, "province": c[1], "city": c[0], "district": c[0]})))
        if p.endswith("/information/v2/list"):
            return self.reply(data=news(q, host))
        if p.endswith("/information/get"):
            return self.reply(data={"loopTime": 5, "list": news({"newsType": "flipper", "pageSize": "5"}, host)})
        if p.endswith("/information/video/list"):
            return self.reply(data=videos(q))
        if p.endswith("/tab-config/refa/searchKeywords"):
            return self.reply(data={"searchKeywordsVOS": [{"searchKeyword": t} for t in TOPICS[:5]],
                                    "tabColumnVOList": [{"tabCode": c, "columnConfigVOList": []} for c, _, _ in TABS]})
        if p.endswith("/tab-config/refa/tab"):
            return self.reply(data=[{"tabCode": c, "tabName": n, "description": n + "资讯", "source": src} for c, n, src in TABS])
        if self.command == "GET" and p.startswith("/news/"):
            n = [n for n in news({"newsType": p[6:].rpartition("-")[0], "pageSize": "30"}, host) if n["id"] == p[6:]]
            return self.reply(raw=("<html><body><h1>%s</h1></body></html>" % n[0]["title"]).encode(), ctype="text/html;charset=utf-8") \
                if n else self.reply(404, "no such news", status=404)
        if p.startswith("/%s/" % OSS_BUCKET) and self.command in ("GET", "HEAD"):
            return self.oss(unquote(p[len(OSS_BUCKET) + 2:]))
        if p.endswith("/v1/oss/token"):
            return self.reply(data=oss_token(q["appCode"], host)) if q.get("appCode") else self.reply(ERR_PARAM, "参数错误：appCode")
        if re.fullmatch(r"/video/[a-z]+-v([1-9]|1\d|20)\.mp4", p) and self.command in ("GET", "HEAD"):  # the ids videos() lists
            return self.send_file("weather.mp4", "video/mp4")
        if self.command == "GET" and p.startswith("/file/"):
            f = FILES.get(p[6:])
            return self.reply(raw=f[1], ctype=f[0]) if f else self.reply(404, "no such file", status=404)
        if p.endswith("/config/base"):
            if form is None:
                return self.reply(ERR_PARAM, "参数错误")
            blocks = {"global": {"news_type": 1, "version_code": VERSION_CODE, "config_refesh_time": 60, "weather_refesh_time": 30,
                                 "ad_refesh_time": 30, "start_hot_time": 30, "weather_data_source": "stubs/server"}, "switch": SWITCHES}
            config = {k: v for k, v in blocks.items() if k in (form.get("configKeys") or list(blocks))}
            return self.reply(data=base64.b64encode(gzip.compress(js(config).encode())).decode())
        if p.endswith("/cms/switcher/queryDist"):
            return self.reply(data={"switcherType": q.get("switcherType", ""), "deviceType": q.get("deviceType", "")})
        if p.endswith("/config/wallpaper"):
            return self.reply(data={"version": "1", "days": 7})
        if p.endswith("/switcherNew/getStartImage"):
            return self.reply(data={"startUrl": ""})
        if p.endswith("/switcherNew/getSwitchInfoList"):
            return self.reply(data=[{"switcherName": k, "status": v} for k, v in SWITCHES.items()])
        if p.endswith("/switch/information"):
            return self.reply(data=SWITCHES["switch_news_home"])
        if p.endswith("/scenario/get"):
            form = form if isinstance(form, dict) else {}
            code = form.get("areaCode") if form.get("areaCode") in CITIES else nearest(form.get("longitude"), form.get("latitude"))
            if code is None:
                return self.reply(ERR_PARAM, "未知的区域：%s" % (form.get("areaCode") or "无"))
            return self.reply(data=scene(code, (form.get("keys") or "").split(","), now, host))
        if p.endswith("/refa/app-scenario/config"):
            return self.reply(data={"minutes": 30, "circleInterval": 60, "sceneInterval": 30, "max": "3", "configList": [  # in order of priority, all day
                {"sceneName": n, "sceneNumber": k, "status": True, "triggerTime": "00:00-23:59"} for k, n in SCENES]})
        if p.endswith("/getAdsConfig/getConfig"):
            return self.reply(data={"adList": []})
        if p.endswith("/position/upload") or p.endswith("/position/unload") or p.endswith("/exposure/push") \
                or p.endswith("/userLog/placeLog") or p.endswith("/dataprobe2/jrl"):
            return self.reply(data="success")
        if self.command == "GET" and p.endswith("/feedback/list"):  # the feedback received, for those who read it
            return self.reply(data=FEEDBACK)
        if p.endswith("/feedback/save"):
            if not isinstance(form, dict) or not form:
                return self.reply(ERR_PARAM, "参数错误")
            FEEDBACK.append(form)
            return self.reply()
        if p.endswith("/file/upload"):
            b = re.search(r'boundary="?([^";]+)', self.headers.get("Content-Type", ""))
            urls = []
            for part in body.split(b"--" + b[1].encode())[1:-1] if b else []:
                head, _, data = part.partition(b"\r\n\r\n")
                f, t = re.search(rb'filename="([^"]*)"', head), re.search(rb"(?i)content-type: *([^\r\n;]+)", head)
                if f:
                    name = "%d-%s" % (len(FILES) + 1, f[1].decode())
                    FILES[name] = (t[1].decode() if t else "application/octet-stream", data[:-2])
                    urls.append("http://%s/file/%s" % (host, name))
            return self.reply(data=urls) if urls else self.reply(ERR_PARAM, "没有图片")
        if p.endswith("/versionSdk/getLastVersion/v1"):
            form = form if isinstance(form, dict) else {}
            return self.reply(*upgrade(form.get("versionCode"), form.get("channelId"), host))
        if p.endswith("/version/getLastVersion"):
            return self.reply(*upgrade(q.get("versionSerialNo"), q.get("channelId"), host))
        if p.endswith("/history/today"):  # this day in history: Base64 of gzip of the events' JSON list (GZipUtils.decompress)
            m, d = now.month, now.day
            events = [{"year": y, "month": str(m), "day": str(d), "title": t % (m, d), "content": "<p>%s</p>" % (c % (m, d))} for y, t, c in HISTORY]
            return self.reply(data=base64.b64encode(gzip.compress(js(events).encode())).decode())
        if p.endswith("/fortune/sdk/star"):  # the calendar's fortune of the day for a constellation (its pinyin tag)
            star, day = q["star"], now.strftime("%Y-%m-%d")
            if star not in STARS:
                return self.reply(ERR_PARAM, "unknown star: " + star)
            pick = lambda items, k: items[int(len(items) * rnd(star, day, k))]
            return self.reply(data=[{"startName": star, "starZhName": STARS[star], "time": day, "summaryStar": pick(range(1, 6), "s"),
                                     "luckyColor": pick(["红色", "黄色", "蓝色", "绿色", "白色", "紫色"], "c"), "luckyNum": pick(range(1, 10), "n"),
                                     "luckyDirection": pick(["正东", "正南", "正西", "正北", "东南", "西北"], "d")}])
        if p.endswith("/attention/today"):
            return self.reply(data={"today": encrypt(js(attention_today(q.get("areaCodes", ""), now)))})
        if p.endswith("/weatapi/video/list"):
            return self.reply(data=encrypt(js(videos({"pageNum": q.get("page"), "pageSize": q.get("pageSize")}))))
        if p.endswith("/video/getUrl"):  # a video's address; the request is signed: md5(params + timestamp)
            f = form if isinstance(form, dict) else {}
            if hashlib.md5(("%s%s" % (f.get("params", ""), f.get("timestamp", ""))).encode()).hexdigest() != f.get("sign"):
                return self.reply(raw=js({"retcode": "401", "msg": "签名错误"}).encode())
            vid = base64.b64decode(f["params"]).decode()
            return self.reply(raw=js({"retcode": "200", "data": encrypt(js([{"uri": "http://%s/video/%s.mp4" % (host, vid)}]), VIDEO_KEY)}).encode())
        if p.endswith("/content/get"):  # each operate position's material (in ConfigSelfBean's form): a news page of its own
            ids = [i for i in q.get("contentId", "").split(",") if i]
            return self.reply(data=encrypt(js([{"contentId": i, "list": [{"id": n["id"], "name": i, "title": n["title"], "contentDesc": n["authorName"], "url": n["url"],
                                                                          "contentType": 1, "imgUrls": [], "source": "weather"}
                                                                         for n in news({"newsType": i, "pageSize": "1"}, host)]} for i in ids]))) \
                if ids else self.reply(ERR_PARAM, "参数错误：contentId")
        if p.endswith("/yunying/list"):
            return self.reply(data=encrypt(js([{"templateStyle": s} for s in ("user_center_info", "user_center_vip")])))
        if p.endswith("/share/content"):  # no share pictures of its own: no content, so the app takes its built-in ones
            return self.reply()
        if p.endswith("/vip/list"):
            return self.reply(data=VIP_OFFER)
        if p.endswith("/vip/status"):  # no sign-in and no payment can succeed here: no one known, no membership (expireTime 0)
            return self.reply(data={"userId": "", "token": "", "expireTime": 0, "autoRenew": False})
        if any(p.endswith(x) for x in ("/user/checkToken", "/user/profile", "/user/bindWechat", "/user/bindPhone", "/user/logout",
                                       "/user/logoff", "/user/wxLogin", "/user/syLogin", "/vip/order")):
            return self.reply(1004, "未登录")  # no sign-in can succeed here (no WeChat or carrier SDK), so no user is known
        if p.endswith("/recommend_channel"):
            return self.reply(raw=js({"code": 0, "yd_userid": self.headers.get("uuid", ""), "result": yd_items(q, host)}).encode())
        if p.endswith("/search_channel") or p.endswith("/channel"):
            return self.reply(raw=js({"channels": [{"channelId": c, "channel_name": n} for c, n, _ in TABS if q.get("keyword", "") in n]}).encode())
        if p == "/":
            return self.reply(msg="weather backend stand-in")
        self.reply(404, "no such endpoint: " + p, status=404)


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("WEATHER_SERVER_PORT", "8765"))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
